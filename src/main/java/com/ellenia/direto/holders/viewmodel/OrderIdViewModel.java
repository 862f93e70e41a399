package com.ellenia.direto.holders.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.viewmodel.BaseViewModel;
import com.ellenia.direto.viewmodel.data.OrderData;
import com.ellenia.theReefLoungeBurger.R;

/**
 * This class is a Order Id View Model.
 *
 */
public final class OrderIdViewModel extends BaseViewModel {
    public MutableLiveData<String> orderNumber = new MutableLiveData<>();

    /**
     * Order Id View Model Constructor
     * @param orderId A OrderId object.
     */
    public OrderIdViewModel(@Nullable OrderData.OrderId orderId) {
        // When orderId is null, String.valueOf yields the text "null", and that text is formatted
        // into the order number.
        String orderIdString = String.valueOf(orderId != null ? orderId.orderId : null);
        orderNumber.postValue(getApplicationInstance().getResources().getString(R.string.order_number, orderIdString));
    }
}
