package com.ellenia.direto.interfaces;

import com.ellenia.direto.model.wrapper.MissingField;

import java.util.List;
import java.util.Map;

/**
 * This interface is a Checkout Dialog Maker.
 *
 */
public interface CheckoutDialogMakerInterface {

    /**
     * Shows a list of missing fields.
     * @param missingFields A list of MissingField object.
     */
    void showMissingFields(List<MissingField> missingFields);

    /**
     * Shows the order total.
     * @param total The order total.
     */
    void showOrderTotal(long total);

    /**
     * Shows the errors in the fields.
     * @param fieldErrors A map of errors.
     */
    void showFieldErrors(Map<String, CharSequence> fieldErrors);

    /**
     * Shows the warnings.
     * @param warnings A map of warnings.
     */
    void showWarnings(Map<String, CharSequence> warnings);
}
