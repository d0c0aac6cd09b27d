/*
 * Holds the item click and long click listeners for one RecyclerView, together with the view
 * listeners that the attach listener sets on its children. The static accessors give the listener
 * classes of this package read access to these private fields.
 */
package vn.selnozo.paymentkitui.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemClickSupport {
  private OnItemClickListener onItemClickListener;

  private OnItemLongClickListener onItemLongClickListener;

  /**
   * Maps a clicked child view back to its view holder and is passed on to the item listeners.
   */
  private RecyclerView recyclerView;

  private View.OnClickListener onClickListener;

  private View.OnLongClickListener onLongClickListener;

  // Accessors used by the listener classes of this package.
  static View.OnClickListener getOnClickListener(ItemClickSupport support) {
    return support.onClickListener;
  }

  static OnItemClickListener getOnItemClickListener(ItemClickSupport support) {
    return support.onItemClickListener;
  }

  static OnItemLongClickListener getOnItemLongClickListener(ItemClickSupport support) {
    return support.onItemLongClickListener;
  }

  static View.OnLongClickListener getOnLongClickListener(ItemClickSupport support) {
    return support.onLongClickListener;
  }

  static RecyclerView getRecyclerView(ItemClickSupport support) {
    return support.recyclerView;
  }

  public interface OnItemClickListener {
    void onItemClick(RecyclerView recyclerView, int position, View view);
  }

  public interface OnItemLongClickListener {
    /**
     * Returning true consumes the long click; returning false lets the view's default handling
     * run.
     */
    boolean onItemLongClick(RecyclerView recyclerView, int position, View view);
  }
}
