/*
 * Defines the typed holder for one screen's views. A concrete subclass finds the views in the
 * inflated layout and passes them to the constructor, and this class keeps fifteen of them as
 * public final fields so callers can reach them without view lookups. Three model slots sit beside
 * the views. Callers fill them through the abstract setters, and each subclass decides how a model
 * reaches the views.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.AddDocumentToInvoiceViewModel;
import com.ellenia.direto.viewmodel.NewCardViewModel;
import com.ellenia.direto.viewmodel.SelectInstallmentViewModel;
import com.ellenia.direto.widgets.DeliveryTextView;
import com.ellenia.direto.widgets.NonSwipableViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class NewCardFragmentBinding extends ViewDataBinding {

  public final AppCompatButton addCardButton;

  public final ConstraintLayout cardContainer;

  public final ImageView cardIcon;

  /**
   * A ConstraintLayout Group, so one visibility change applies to every view it references;
   * installmentGroup below works the same way.
   */
  public final Group cardLoading;

  public final CheckBox checkbox;

  public final TextView description;

  public final View headingBottom;

  public final Group installmentGroup;

  public final ConstraintLayout installmentLayout;

  public final FloatingActionButton plusInstallmentFab;

  public final FloatingActionButton subtractInstallmentFab;

  public final CheckBox templateButton;

  public final ImageButton templateFormButton;

  public final ConstraintLayout viewCardDocument;

  public final ConstraintLayout viewScreen;

  /**
   * These model slots start as null, and the constructor does not fill them.
   */
  public NewCardViewModel mCardViewModel;

  public SelectInstallmentViewModel mSelectInstallmentViewModel;

  public AddDocumentToInvoiceViewModel mAddDocumentViewModel;

  /**
   * The binding component, root view and local field count go straight to ViewDataBinding, which
   * sizes its table of observed fields from that count. The views follow in a fixed order, so a
   * caller that passes them positionally must keep the same order after any change to this list.
   */
  public NewCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addCardButton, ConstraintLayout cardContainer, ImageView cardIcon,
      Group cardLoading, CheckBox checkbox, TextView description, TextView detailText, View divider,
      View divider3, ScrollView fragmentPaymentNewCard,
      DeliveryTextView headerText, View headingBottom, Group installmentGroup,
      ConstraintLayout installmentLayout, FloatingActionButton plusInstallmentFab, View separator,
      FloatingActionButton subtractInstallmentFab, CheckBox templateButton,
      ImageButton templateFormButton, ImageButton ubViewDocument, ConstraintLayout viewCardDocument,
      Toolbar viewGoBackToolbar, NonSwipableViewPager viewPayment, ConstraintLayout viewScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardButton = addCardButton;
    this.cardContainer = cardContainer;
    this.cardIcon = cardIcon;
    this.cardLoading = cardLoading;
    this.checkbox = checkbox;
    this.description = description;
    this.headingBottom = headingBottom;
    this.installmentGroup = installmentGroup;
    this.installmentLayout = installmentLayout;
    this.plusInstallmentFab = plusInstallmentFab;
    this.subtractInstallmentFab = subtractInstallmentFab;
    this.templateButton = templateButton;
    this.templateFormButton = templateFormButton;
    this.viewCardDocument = viewCardDocument;
    this.viewScreen = viewScreen;
  }

  /**
   * Abstract, so each concrete binding decides how the card model is stored and pushed into the
   * views; the two setters below follow the same pattern.
   */
  public abstract void setCardViewModel(NewCardViewModel cardViewModel);

  public abstract void setSelectInstallmentViewModel(
      SelectInstallmentViewModel selectInstallmentViewModel);

  public abstract void setAddDocumentViewModel(
      AddDocumentToInvoiceViewModel addDocumentViewModel);
}
