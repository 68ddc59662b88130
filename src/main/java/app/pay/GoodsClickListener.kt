/*
 * Toggles a gold item's selection on click: a second click clears the layout's selected view and
 * index, and a click on another item moves the selection to it.
 */
package app.pay

import android.view.View
import com.velmerio.ui.main.pay.GoodsGold
import com.velmerio.ui.main.pay.PayLayout

class GoodsClickListener(val payLayout: PayLayout, val goldIndex: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val goldView = view as GoodsGold
        if (goldView.isSelected) {
            goldView.isSelected = false
            payLayout.selectedGoods = null
            payLayout.selectedAmount = null
        } else {
            goldView.isSelected = true
            // Deselect the previous choice before recording this one.
            payLayout.selectedGoods?.isSelected = false
            payLayout.selectedGoods = goldView
            payLayout.selectedAmount = goldIndex
        }
    }
}
