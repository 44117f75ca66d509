package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs [block] in the owner's lifecycle scope (main thread; cancelled when the owner is destroyed). */
object CoroutineLauncher {
    fun launch(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) = owner.lifecycleScope.launch(block = block)
}
