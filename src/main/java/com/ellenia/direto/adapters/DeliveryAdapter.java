/*
 * A RecyclerView adapter base class whose subclasses supply the RecyclerView they are attached to.
 * notifyWhenAttached uses that view to decide whether an action can run now or must wait until the
 * current layout pass has finished.
 */
package com.ellenia.direto.adapters;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class DeliveryAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
  // Posts the action to the RecyclerView while it reports Q(), otherwise runs it right away.
  public final void notifyWhenAttached(Function0<Unit> action) {
    boolean bool;
    RecyclerView recyclerView = getRecyclerView();
    // A null RecyclerView counts as not computing layout, so in that case the action runs at once.
    if (recyclerView != null && recyclerView.isComputingLayout()) {
      bool = true;
    } else {
      bool = false;
    } 
    // RecyclerView rejects adapter change notifications during a layout pass with an
    // IllegalStateException, so the action is posted to run after that pass. If the second lookup
    // returns null, the action is neither posted nor run.
    if (bool) {
      recyclerView = getRecyclerView();
      if (recyclerView != null) {
        recyclerView.post(() -> action.invoke());
        return;
      } 
    } else {
      action.invoke();
    } 
  }
  
  public abstract RecyclerView getRecyclerView();
}
