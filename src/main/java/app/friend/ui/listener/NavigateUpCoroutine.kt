package app.friend.ui.listener

import androidx.navigation.findNavController
import com.velmerio.ui.main.my.PhotoPage

class NavigateUpCoroutine(private val page: PhotoPage) {
    /**
     * The navigation controller is found through the page binding's root view.
     */
    suspend fun run() = page.mBinding.root.findNavController().navigateUp()
}
