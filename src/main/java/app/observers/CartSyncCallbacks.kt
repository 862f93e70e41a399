package app.observers

import androidx.arch.core.util.Function
import com.ellenia.direto.model.entity.Text

object CartSyncCallbacks {
    /** A text entity to its value. */
    @JvmField
    val TEXT_MAPPER = Function<Text?, String?> { it?.value }
}
