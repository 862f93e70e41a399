/*
 * Turns an order's contact-channel list into observable flags for WhatsApp, phone and email, the
 * contact strings behind them, and the notes text. The constructor does all the work. It finds the
 * first channel of each type with firstIndexOf, posts true or false to each flag and copies the
 * matching value into its string field. When data is null or its list is null or empty, nothing is
 * posted, so the LiveData fields hold no value and the strings stay empty. postValue delivers to
 * observers later on the main thread, while the string fields are set at once.
 */
package com.ellenia.direto.holders.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.model.entity.ContactChannel;
import com.ellenia.direto.viewmodel.BaseViewModel;
import com.ellenia.direto.viewmodel.data.OrderData;

import java.util.Iterator;
import java.util.List;

/**
 * This class is a Order Contact Channels View Model.
 *
 */
public final class OrderContactChannelsViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> hasWhatsAppChannel = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasPhoneChannel = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasEmailChannel = new MutableLiveData<>();
    public final MutableLiveData<String> notesText = new MutableLiveData<>();
    /**
     * These are plain fields, not LiveData, so no observer hears of changes; each holds "" when
     * its channel is absent or its value is null.
     */
    public String whatsAppContact = new String();
    public String phoneContact = new String();
    public String emailContact = new String();

    /**
     * Order Contact Channels View Model Constructor
     * @param data A OrderContactChannels object.
     */
    public OrderContactChannelsViewModel(@Nullable OrderData.OrderContactChannels data) {

        if (data != null) {
            List<ContactChannel> contactChannels = data.contactChannels;
            if (contactChannels != null && !contactChannels.isEmpty()) {
                // Each lookup scans the list from the start, so the list is walked up to four
                // times. Only the first channel of a type counts, and later duplicates of that
                // type are ignored.
                int whatsAppIndex = firstIndexOf(contactChannels, ContactChannel.ContactType.WhatsApp);
                int phoneIndex = firstIndexOf(contactChannels, ContactChannel.ContactType.Phone);
                int emailChannel = firstIndexOf(contactChannels, ContactChannel.ContactType.Email);
                int notesIndex = firstIndexOf(contactChannels, ContactChannel.ContactType.Notes);

                if (whatsAppIndex != -1) {
                    hasWhatsAppChannel.postValue(true);
                    ContactChannel contactChannel = contactChannels.get((int) whatsAppIndex);
                    String value = contactChannel == null ? null : contactChannel.getValue();
                    whatsAppContact = value == null ? "" : value;
                } else {
                    hasWhatsAppChannel.postValue(false);
                }

                if (phoneIndex != -1) {
                    hasPhoneChannel.postValue(true);
                    ContactChannel phoneChannel = contactChannels.get(phoneIndex);
                    String value = phoneChannel == null ? null : phoneChannel.getValue();
                    phoneContact = value == null ? "" : value;
                } else {
                    hasPhoneChannel.postValue(false);
                }

                if (emailChannel != -1) {
                    hasEmailChannel.postValue(true);
                    ContactChannel emailContactChannel = contactChannels.get(emailChannel);
                    String value = emailContactChannel == null ? null : emailContactChannel.getValue();
                    emailContact = value == null ? "" : value;
                } else {
                    hasEmailChannel.postValue(false);
                }

                // Notes differ from the other channels: a null value is posted as null, not
                // replaced by "", and a missing notes channel also posts null.
                MutableLiveData<String> mutableLiveData = notesText;
                if (notesIndex == -1) {
                    notesText.postValue((String) null);
                    return;
                }
                ContactChannel contactChannel = contactChannels.get((int) notesIndex);
                mutableLiveData.postValue(contactChannel == null ? null : contactChannel.getValue());
            }
        }
    }

    /**
     * Returns the index of the first channel of the given type, or -1 if there is none.
     */
    private static int firstIndexOf(List<ContactChannel> contactChannels, ContactChannel.ContactType type) {
        // Walks the list with a manual counter and returns the position of the first match, or -1.
        // Null elements compare as a null type, so they never match the non-null types the
        // constructor passes. Example: for [Phone, null, Email], Email gives 2 and Notes gives -1.
        Iterator<ContactChannel> iterator = contactChannels.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            ContactChannel contactChannel = iterator.next();
            if ((contactChannel == null ? null : contactChannel.getContactType()) == type) {
                return index;
            }
            index++;
        }
        return -1;
    }
}
