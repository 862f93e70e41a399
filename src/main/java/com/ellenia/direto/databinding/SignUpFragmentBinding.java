/*
 * Abstract binding for the sign-up screen that exposes the input layouts, buttons, progress bar,
 * scroll view and terms checkbox, holds the SignUpViewModel, and leaves setViewModel to a concrete
 * class. The constructor receives every mapped view in a fixed order but stores only thirteen. The
 * edit fields, masked inputs, header, root and footer layouts, help and Facebook buttons,
 * privacy-policy views and terms text are not kept.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.SignUpViewModel;
import com.ellenia.direto.widgets.CpfOrCnpjInput;
import com.ellenia.direto.widgets.DDFacebookLoginButton;
import com.ellenia.direto.widgets.DeliveryTextView;
import com.ellenia.direto.widgets.GenericMaskedInput;
import com.ellenia.direto.widgets.RoundCornersButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SignUpFragmentBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final TextInputLayout cpfLayout;

  /**
   * Holds the termsCheckbox constructor argument; the privacyPolicyCheckbox argument, the other
   * CheckBox, is not stored.
   */
  public final CheckBox termsCheckBox;

  public final TextInputLayout confirmLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout nameLayout;

  public final TextInputLayout passwordLayout;

  public final ProgressBar progressBar;

  public final TextInputLayout phoneLayout;

  public final NestedScrollView scrollView;

  public final Button signUpButton;

  public final RoundCornersButton submitButton;

  public final TextInputLayout termsLayout;

  /**
   * Assigned by the concrete setViewModel; it is null until then.
   */
  public SignUpViewModel viewModel;

  /**
   * A concrete class must pass its cast views in exactly this order, because several arguments
   * share a type, TextInputLayout, Button, CheckBox or ConstraintLayout, and a swap would not fail
   * to compile.
   */
  public SignUpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenericMaskedInput birthdayLayout, TextInputLayout cpfLayout, ImageButton helpButton,
      RelativeLayout headerLayout, CpfOrCnpjInput cpfField, TextInputLayout emailLayout,
      TextInputEditText emailField, TextInputLayout passwordLayout,
      DDFacebookLoginButton fbLoginButton, ProgressBar progressBar, TextInputEditText phoneField,
      TextInputLayout phoneLayout, TextInputEditText nameField, TextInputLayout nameLayout,
      DeliveryTextView privacyPolicyFull, CheckBox privacyPolicyCheckbox,
      ConstraintLayout root, TextInputEditText passwordField, TextInputLayout confirmLayout,
      Button signUpButton, Button cancelButton, NestedScrollView scrollView,
      RoundCornersButton submitButton, GenericMaskedInput cellPhoneField,
      TextInputLayout termsLayout, DeliveryTextView termsOfUse, CheckBox termsCheckbox,
      ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpfLayout = cpfLayout;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.progressBar = progressBar;
    this.phoneLayout = phoneLayout;
    this.nameLayout = nameLayout;
    this.confirmLayout = confirmLayout;
    this.signUpButton = signUpButton;
    this.cancelButton = cancelButton;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.termsLayout = termsLayout;
    // The argument and the field differ in case: termsCheckbox is stored as termsCheckBox.
    this.termsCheckBox = termsCheckbox;
  }

  public abstract void setViewModel(SignUpViewModel viewModel);
}
