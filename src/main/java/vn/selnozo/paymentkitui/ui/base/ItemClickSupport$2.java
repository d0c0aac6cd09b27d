/*
 * Long click listener for RecyclerView children that forwards the child's adapter position to the
 * item long click listener and returns that listener's answer.
 */
package vn.selnozo.paymentkitui.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ItemClickSupport$2 implements View.OnLongClickListener {
  ItemClickSupport this$0;

  ItemClickSupport$2(ItemClickSupport this$0) {
    this.this$0 = this$0;
  }
  
  @Override
  public boolean onLongClick(View v) {
    if (ItemClickSupport.getOnItemLongClickListener(this.this$0) != null) {
      RecyclerView.ViewHolder holder = ItemClickSupport.getRecyclerView(this.this$0).getChildViewHolder(v);
      return ItemClickSupport.getOnItemLongClickListener(this.this$0).onItemLongClick(ItemClickSupport.getRecyclerView(this.this$0), holder.getAdapterPosition(), v);
    } 
    // With no listener set, the long click is not consumed, so the view's default handling goes
    // on.
    return false;
  }
}
