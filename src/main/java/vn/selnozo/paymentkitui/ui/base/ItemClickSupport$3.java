/*
 * Hooks item clicks into RecyclerView children as they attach to the window. Each attach sets the
 * shared click and long click listeners, but only for the kinds whose item listener is registered
 * at that moment.
 */
package vn.selnozo.paymentkitui.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ItemClickSupport$3 implements RecyclerView.OnChildAttachStateChangeListener {
  ItemClickSupport this$0;

  ItemClickSupport$3(ItemClickSupport this$0) {
    this.this$0 = this$0;
  }
  
  @Override
  public void onChildViewDetachedFromWindow(View view) {}
  
  @Override
  public void onChildViewAttachedToWindow(View view) {
    if (ItemClickSupport.getOnItemClickListener(this.this$0) != null)
      view.setOnClickListener(ItemClickSupport.getOnClickListener(this.this$0)); 
    if (ItemClickSupport.getOnItemLongClickListener(this.this$0) != null)
      view.setOnLongClickListener(ItemClickSupport.getOnLongClickListener(this.this$0)); 
  }
}
