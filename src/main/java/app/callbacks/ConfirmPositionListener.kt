/*
 * Handles the dialog's confirm button for the map position: it closes the dialog and returns the
 * address result to the hosting activity.
 */
package app.callbacks

import android.content.DialogInterface
import android.view.View
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.viewmodel.AddressMapViewModel

class ConfirmPositionListener(
    private val viewModel: AddressMapViewModel,
    private val view: View
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
        val backupPosition = viewModel.address?.geoLng
        val hasPositionBackup = backupPosition != null && backupPosition.isNotEmpty()
        // If either geo coordinate is null or empty, both are rebuilt as strings from lat and lng
        // through string templates before the result is returned.
        if (hasPositionBackup && viewModel.address?.geoLat != null && viewModel.address?.geoLat?.isNotEmpty() == true) {
            viewModel.returnResult(view.findActivity())
        } else {
            viewModel.address = viewModel.address?.copy(geoLat = "${viewModel.address?.lat}", geoLng = "${viewModel.address?.lng}")
            viewModel.returnResult(view.findActivity())
        }
    }

}
