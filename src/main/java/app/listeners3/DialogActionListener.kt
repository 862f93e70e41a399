/*
 * Kind 0 dismisses the clicked dialog and then runs the function held in the Ref.ObjectRef owner,
 * if one is set. Other kinds dismiss the DeviceAuthDialog passed as owner.
 */
package app.listeners3

import android.content.DialogInterface
import com.facebook.login.DeviceAuthDialog
import kotlin.jvm.internal.Ref

class DialogActionListener(val owner: Any, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                // owner holds a captured action that may be unset
                val actionRef = owner as Ref.ObjectRef<*>
                dialog.dismiss()
                (actionRef.element as (() -> Any?)?)?.invoke()
            }
            else -> {
                val deviceAuthDialog = owner as DeviceAuthDialog
                // The dialog that is dismissed here is the owner, not the dialog parameter.
                deviceAuthDialog.dismiss()
            }
        }
    }
}
