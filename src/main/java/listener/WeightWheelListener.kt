/*
 * Mirrors the wheel's selection into the weight dialog's label.
 */
package listener

import com.contrarywind.listener.OnItemSelectedListener
import com.selvobex.cn.ui.user.widget.WeightUpdateDialog

/**
 * Shows the weight picked on the wheel in the dialog's label, which is the value the dialog
 * saves; type 1 is the kilogram list.
 */
class WeightWheelListener(
    private val list: List<String>,
    private val dialog: WeightUpdateDialog,
    val type: Int
) : OnItemSelectedListener {

    override fun onItemSelected(index: Int) {
        // The index from the wheel is used directly on list, so list must be the same one the
        // wheel shows.
        dialog.mBinding.titleText.text = list[index]
    }
}
