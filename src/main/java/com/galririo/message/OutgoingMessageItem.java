/*
 * Renders text messages sent by the current owner in a lounge list, using the self-message layout.
 * matches claims owner-sent TextMessage rows, createViewHolder inflates the layout into an
 * OutgoingMessageViewHolder, and bindViewHolder fills it with the message and the showTime flag.
 * The flag is the only state and goes through a parcel, so the delegate can be rebuilt with the
 * same setting.
 */
package com.galririo.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import g.a.a.b.warehouse.Warehouse;
import app.bms.sdk.list.warehouse.delegate.ItemDelegate;
import app.chat.model.ChatMessage;
import app.messenger.text.TextMessage;

import com.galririo.common.view.BindingViewHolder2;
import com.galririo.databinding.SelfMessageItemBinding;

public class OutgoingMessageItem implements ItemDelegate<ChatMessage> {

  /**
   * Passed to every bound row as its highlighted value.
   */
  private boolean showTime;

  public OutgoingMessageItem(boolean showTime) {
    this.showTime = showTime;
  }

  private static class OutgoingMessageViewHolder
      extends BindingViewHolder2<SelfMessageItemBinding> {
    public OutgoingMessageViewHolder(SelfMessageItemBinding binding) {
      super(binding);
    }
  }

  @Override
  public RecyclerView.ViewHolder createViewHolder(LayoutInflater layoutInflater,
      ViewGroup viewGroup) {
    // Uses the parent's context to inflate and leaves attaching the row to RecyclerView by passing
    // false.
    return new OutgoingMessageViewHolder(
        SelfMessageItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup,
            false));
  }

  @Override
  public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Warehouse<ChatMessage> warehouse,
      int i) {
    // Both casts depend on the position having passed matches, which admits only TextMessage
    // instances.
    OutgoingMessageViewHolder holder = (OutgoingMessageViewHolder) viewHolder;
    holder.getBinding().setMessage((TextMessage) warehouse.getPage(i));
    holder.getBinding().setHighlighted(showTime);
    // Flushes the bindings now so a recycled row never shows stale content for a frame.
    holder.getBinding().executePendingBindings();
  }

  @Override public boolean matches(Warehouse<ChatMessage> warehouse, int i) {
    ChatMessage message = warehouse.getPage(i);
    // The reverse of IncomingMessageItem.matches for text, so each text message is claimed by
    // exactly one of the two delegates.
    return message instanceof TextMessage && message.isSentByOwner();
  }

  @Override
  public void unbindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Encodes the flag as a single byte, 1 or 0, which the Parcel constructor must read back in
    // the same order.
    dest.writeByte(this.showTime ? (byte) 1 : (byte) 0);
  }

  protected OutgoingMessageItem(Parcel in) {
    this.showTime = in.readByte() != 0;
  }

  public static final Parcelable.Creator<OutgoingMessageItem> CREATOR =
      new Parcelable.Creator<OutgoingMessageItem>() {
        @Override public OutgoingMessageItem createFromParcel(Parcel source) {
          return new OutgoingMessageItem(source);
        }

        @Override public OutgoingMessageItem[] newArray(int size) {
          return new OutgoingMessageItem[size];
        }
      };
}
