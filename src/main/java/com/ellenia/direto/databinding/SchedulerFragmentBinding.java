/*
 * Abstract binding for the scheduler screen. It exposes the action button, two view groups, the
 * progress bar and the title as fields, and holds a SchedulerViewModel set through the abstract
 * setViewModel. The constructor's argument order is the order a concrete class must follow when it
 * casts its mapped views.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.direto.viewmodel.SchedulerViewModel;
import com.ellenia.direto.widgets.RoundCornersButton;

public abstract class SchedulerFragmentBinding extends ViewDataBinding {
  public final RoundCornersButton actionButton;

  public final Group firstGroup;

  public final ProgressBar progressBar;

  public final Group secondGroup;

  public final TextView titleText;

  /**
   * Assigned by the concrete setViewModel; it is null until then.
   */
  public SchedulerViewModel viewModel;

  /**
   * Only five of the thirteen view arguments are stored. The recycler views, hint, empty-state
   * text, icon, divider, content layout and toolbar are not kept on the binding.
   */
  public SchedulerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyStateText, ConstraintLayout contentLayout, Group firstGroup, View divider,
      TextView titleText, Group secondGroup, ProgressBar progressBar,
      RecyclerView dateRecyclerView, TextView hintText, RecyclerView hourRecyclerView,
      ImageView iconView, RoundCornersButton actionButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstGroup = firstGroup;
    this.titleText = titleText;
    this.secondGroup = secondGroup;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(SchedulerViewModel viewModel);
}
