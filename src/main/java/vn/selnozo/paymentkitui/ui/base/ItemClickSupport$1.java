/*
 * Click listener set on RecyclerView children that forwards a click to the item click listener of
 * its ItemClickSupport, doing nothing when that listener is not set.
 */
package vn.selnozo.paymentkitui.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ItemClickSupport$1 implements View.OnClickListener {
  ItemClickSupport this$0;

  ItemClickSupport$1(ItemClickSupport this$0) {
    this.this$0 = this$0;
  }
  
  @Override
  public void onClick(View v) {
    if (ItemClickSupport.getOnItemClickListener(this.this$0) != null) {
      RecyclerView.ViewHolder holder = ItemClickSupport.getRecyclerView(this.this$0).getChildViewHolder(v);
      // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an adapter update is
      // pending, and that value is passed on unchanged.
      ItemClickSupport.getOnItemClickListener(this.this$0).onItemClick(ItemClickSupport.getRecyclerView(this.this$0), holder.getAdapterPosition(), v);
    } 
  }
}
