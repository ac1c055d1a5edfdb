/*
 * Binds the free-credits screen: seven setter-fed values drive a coin total text, a claim status
 * text, a remaining-time text, the enabled state of two buttons and one click handler shared by
 * three buttons. Each setter stores its value, sets its own bit in dirtyFlags under the object
 * lock, notifies listeners and requests a rebind. executeBindings later takes and clears the bits
 * in one locked step and recomputes only the views whose inputs changed. Bit 0x80 means everything
 * is stale, and the constructor sets it through invalidateAll so the first pass fills every view.
 * Instances come from inflate, or from bind, which requires the root's layout tag.
 */
package com.galririo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import com.galririo.R;
import com.galririo.credit.DailyCreditFragment;

public class FreeCreditsBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Views with no bound expression are found by id and stored at slots 7 to 9 of the bindings
     * array; slots 0 to 6 hold the root and the bound views.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.rl_claim_credit, 7);
        sViewIds.put(R.id.tv_total_coin, 8);
        sViewIds.put(R.id.line, 9);
    }

    private boolean enabled;
    private long coins;
    private String alarmText;
    private long claimTime;
    private long claimAmount;
    private DailyCreditFragment creditInfo;
    private long credit;
    private ClaimClickListener creditInfoAndroidViewViewOnClickListener;
    /**
     * Holds one bit per setter (0x1 enabled through 0x40 credit) plus 0x80 for a full refresh;
     * starting at -1 keeps every bit set until the constructor's invalidateAll narrows it to 0x80.
     */
    private long dirtyFlags = -1;
    public final TextView alarmCounter;
    public final Button buttonDailyCoin;
    public final Button inviteFriends;
    public final ImageView line;
    private final ScrollView scrollView;
    private final TextView tvNumber;
    public final RelativeLayout rlClaimCredit;
    public final TextView tvRemainingTime;
    public final LinearLayout tvTotalCoin;
    public final Button watchVideo;

    public FreeCreditsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root scroll view at 0, bound views at 1 to 6 and the id-only views at 7
        // to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewIds);
        this.alarmCounter = (TextView) bindings[2];
        // Bound views have the marker tag the layout used to locate them cleared after lookup; the
        // id-located views at 7 to 9 are left as they are.
        this.alarmCounter.setTag(null);
        this.buttonDailyCoin = (Button) bindings[4];
        this.buttonDailyCoin.setTag(null);
        this.inviteFriends = (Button) bindings[6];
        this.inviteFriends.setTag(null);
        this.line = (ImageView) bindings[9];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvNumber = (TextView) bindings[1];
        this.tvNumber.setTag(null);
        this.rlClaimCredit = (RelativeLayout) bindings[7];
        this.tvRemainingTime = (TextView) bindings[3];
        this.tvRemainingTime.setTag(null);
        this.tvTotalCoin = (LinearLayout) bindings[8];
        this.watchVideo = (Button) bindings[5];
        this.watchVideo.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view even if no
        // setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: every mask tested in executeBindings includes 0x80, so
            // this one bit covers any pending individual bits.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after any
            // setter until the next pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only controls whether the daily-coin button is enabled, through mask 0x81.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Only read as coins > 0, which enables the watch-video button; 0 or a negative count disables
     * it.
     */
    public void setCoins(long coins) {
        this.coins = coins;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * Shown in the alarm counter only while claimTime is not -1.
     */
    public void setAlarmText(String alarmText) {
        this.alarmText = alarmText;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * The value -1 switches both the alarm counter and the remaining-time text to the claim-ready
     * strings; any other value, including 0, selects alarmText and the fixed
     * remaining_time_to_claim string.
     */
    public void setClaimTime(long claimTime) {
        this.claimTime = claimTime;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Formatted into the lower_credit and credit_slash_claim_amount strings, both of which are
     * used only when claimTime is -1.
     */
    public void setClaimAmount(long claimAmount) {
        this.claimAmount = claimAmount;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Becomes the click target for the daily-coin, invite and watch-video buttons; null removes
     * their listeners on the next pass.
     */
    public void setCreditInfo(DailyCreditFragment creditInfo) {
        this.creditInfo = creditInfo;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Feeds the number shown in tvNumber and, while claimTime is -1, the alarm counter text.
     */
    public void setCredit(long credit) {
        this.credit = credit;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (localFieldCount is 0), so only the setters can mark
        // bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a setter that runs during this pass sets
        // its bit on the cleared field and triggers its own later rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean enabled = this.enabled;
        long coins = this.coins;
        java.lang.String alarmText = this.alarmText;
        java.lang.String tvRemainingTimeText = null;
        ClaimClickListener creditInfoOnClickCreditInfoAndroidViewViewOnClickListener = null;
        long claimTime = this.claimTime;
        long claimAmount = this.claimAmount;
        boolean claimTimeEqualsNeg1 = false;
        DailyCreditFragment creditInfo = this.creditInfo;
        long credit = this.credit;
        java.lang.String alarmCounterResourcesStringCreditSlashClaimAmountCreditClaimAmount = null;
        java.lang.String tvTotalCoinResourcesStringFormatNumberCredit = null;
        java.lang.String tvRemainingTimeResourcesStringLowerCreditClaimAmount = null;
        java.lang.String alarmCounterText = null;
        boolean coinsGreaterThan0 = false;

        if ((dirtyFlags & 0x82L) != 0) {
            coinsGreaterThan0 = coins > 0;
        }
        // 0xdc covers a full refresh, credit, claimAmount, claimTime and alarmText, which are all
        // the inputs either claim-status text depends on.
        if ((dirtyFlags & 0xdcL) != 0) {
            claimTimeEqualsNeg1 = claimTime == -1;
            // The bits above 0x80 exist only in this local copy; 0x200 and 0x800 record that the
            // claim-ready strings are needed, so those strings are formatted only when claimTime
            // is -1.
            if ((dirtyFlags & 0x98L) != 0) {
                if (claimTimeEqualsNeg1) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xdcL) != 0) {
                if (claimTimeEqualsNeg1) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // With a null creditInfo the local listener stays null and the three buttons below get
        // null listeners; the single ClaimClickListener is created once and re-pointed on later
        // passes.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (creditInfo != null) {
                if (creditInfoAndroidViewViewOnClickListener == null) {
                    creditInfoAndroidViewViewOnClickListener = new ClaimClickListener();
                }
                creditInfoOnClickCreditInfoAndroidViewViewOnClickListener = creditInfoAndroidViewViewOnClickListener.setHandler(creditInfo);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Formats credit through the format_number resource, using tvNumber's resources.
            tvTotalCoinResourcesStringFormatNumberCredit = tvNumber.getResources().getString(R.string.format_number, credit);
        }
        // 0x200 is set only when claimTime is -1 and a full refresh, claimTime or claimAmount
        // changed, so lower_credit is skipped otherwise.
        if ((dirtyFlags & 0xa00L) != 0) {
            if ((dirtyFlags & 0x200L) != 0) {
                tvRemainingTimeResourcesStringLowerCreditClaimAmount = tvRemainingTime.getResources().getString(R.string.lower_credit, claimAmount);
            }
        }
        // Example: claimTime -1, credit 200 and claimAmount 50 set 0x800 and format
        // credit_slash_claim_amount with 200 and 50; with claimTime 3600 the bit stays clear and
        // this string stays null.
        if ((dirtyFlags & 0x800L) != 0) {
            alarmCounterResourcesStringCreditSlashClaimAmountCreditClaimAmount = this.alarmCounter.getResources().getString(R.string.credit_slash_claim_amount, credit, claimAmount);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            // A claimTime of -1 shows the formatted lower_credit string; any other value shows the
            // fixed remaining_time_to_claim string.
            tvRemainingTimeText = claimTimeEqualsNeg1 ?
                    tvRemainingTimeResourcesStringLowerCreditClaimAmount :
                    tvRemainingTime.getResources().getString(R.string.remaining_time_to_claim);
        }
        if ((dirtyFlags & 0xdcL) != 0) {
            // With claimTime -1 alarmText is ignored; otherwise it is shown as given, including
            // null.
            alarmCounterText = claimTimeEqualsNeg1 ? alarmCounterResourcesStringCreditSlashClaimAmountCreditClaimAmount : alarmText;
        }
        if ((dirtyFlags & 0xdcL) != 0) {
            TextViewBindingAdapter.setText(this.alarmCounter, alarmCounterText);
        }
        // The view writes run after every value is computed, and each is guarded by the same mask
        // as its inputs, so an unchanged view is left untouched.
        if ((dirtyFlags & 0x81L) != 0) {
            this.buttonDailyCoin.setEnabled(enabled);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            buttonDailyCoin.setOnClickListener(creditInfoOnClickCreditInfoAndroidViewViewOnClickListener);
            inviteFriends.setOnClickListener(creditInfoOnClickCreditInfoAndroidViewViewOnClickListener);
            watchVideo.setOnClickListener(creditInfoOnClickCreditInfoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.tvNumber, tvTotalCoinResourcesStringFormatNumberCredit);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            TextViewBindingAdapter.setText(this.tvRemainingTime, tvRemainingTimeText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Example: coins 0 disables the button and coins 1 enables it.
            this.watchVideo.setEnabled(coinsGreaterThan0);
        }
    }

    /**
     * Uses the library's default binding component.
     */
    public static com.galririo.databinding.FreeCreditsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static com.galririo.databinding.FreeCreditsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FreeCreditsBinding>inflate(inflater, com.galririo.R.layout.fragment_free_credits, root, attachToRoot, bindingComponent);
    }

    public static com.galririo.databinding.FreeCreditsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag marks it as the root of fragment_free_credits; any other
        // view, including one with a null tag, throws.
        if (!"layout/fragment_free_credits_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.galririo.databinding.FreeCreditsBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to a DailyCreditFragment; the binding keeps one instance and re-points it
     * whenever creditInfo changes.
     */
    public static class ClaimClickListener implements android.view.View.OnClickListener {
        private com.galririo.credit.DailyCreditFragment value;

        public com.galririo.databinding.FreeCreditsBinding.ClaimClickListener setHandler(com.galririo.credit.DailyCreditFragment value) {
            this.value = value;
            // Returns null for a null handler, so the caller can pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setHandler having received a non-null fragment, which is the only case in
            // which the binding attaches this listener.
            this.value.onClick(arg0);
        }
    }
}
