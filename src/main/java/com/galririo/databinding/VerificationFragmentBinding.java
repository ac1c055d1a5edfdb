/*
 * Declares the view fields, bound variables and inflate entry points shared by the verification
 * screen. Two subclasses in this package fill it in, one for a layout without a VK button and one
 * with it. The constructor only stores the views each subclass has pulled from its own bindings
 * array. The setters are abstract, so each subclass keeps its own dirty flags and decides what to
 * rebind.
 */
package com.galririo.databinding;

import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galririo.R;

public abstract class VerificationFragmentBinding extends android.databinding.ViewDataBinding {
    /**
     * Protected so that subclasses write these in the setters and read them in executeBindings.
     */
    protected long mUserId;
    protected com.galririo.verify.VerifyFragment mClickHandler;

    public final GridLayout content;
    public final TextView description;
    public final TextView description2;
    public final Button facebookButton;
    public final LinearLayout jengatrixCostLayout;
    public final LinearLayout loginButtonLayout;
    public final Button playButton;
    public final TextView playText;
    public final ProgressBar progress;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView verificationText;
    public final LinearLayout verify;
    /**
     * May be null: VerificationFragmentBindingImpl passes null because its layout has no such
     * button.
     */
    public final Button vkButton;

    protected VerificationFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
        GridLayout content, TextView description, TextView description2, Button facebookButton,
        LinearLayout jengatrixCostLayout, LinearLayout loginButtonLayout, Button playButton,
        TextView playText, ProgressBar progress, TextView title, Toolbar toolbar,
        TextView verificationText, LinearLayout verify, Button vkButton) {
        // Both subclasses pass 0, so no observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.description = description;
        this.description2 = description2;
        this.facebookButton = facebookButton;
        this.jengatrixCostLayout = jengatrixCostLayout;
        this.loginButtonLayout = loginButtonLayout;
        this.playButton = playButton;
        this.playText = playText;
        this.progress = progress;
        this.title = title;
        this.toolbar = toolbar;
        this.verificationText = verificationText;
        this.verify = verify;
        this.vkButton = vkButton;
    }
    public abstract void setUserId(long userId);

    public abstract void setClickHandler(com.galririo.verify.VerifyFragment clickHandler);

    public static VerificationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VerificationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Which subclass comes back depends on the library's lookup for fragment_verification; the
        // cast holds for either.
        return (VerificationFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_verification, root, attachToRoot, bindingComponent);
    }
}
