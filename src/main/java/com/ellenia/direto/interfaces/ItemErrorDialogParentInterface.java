package com.ellenia.direto.interfaces;

import com.ellenia.direto.viewmodel.ItemErrorDialogViewModel;

import java.io.Serializable;

/**
 * This interface is a Item Error Dialog Parent Interface.
 */
public interface ItemErrorDialogParentInterface {
    /**
     * Item Error Dialog Parent Interface, on the primary button pressed.
     * @param actionTypePrimary A enum class.
     */
    void onItemErrorPrimary(ItemErrorDialogViewModel.ActionType actionTypePrimary);

    /**
     * Item Error Dialog Parent Interface, on the secondary button pressed.
     * @param actionTypeSecondary A enum class.
     */
    void onItemErrorSecondary(ItemErrorDialogViewModel.ActionType actionTypeSecondary);

    /**
     * Item Error Dialog Parent Interface, set the data.
     * @param data A Serializable.
     */
    void onItemErrorData(Serializable data);
}
