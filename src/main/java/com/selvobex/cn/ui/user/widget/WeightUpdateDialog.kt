/*
 * Shows a bottom sheet where the user picks a body weight on a wheel and saves it through the
 * shared UserViewModel. The "target" argument decides whether the current weight or the goal
 * weight is edited. The wheel starts at the value from the view model's weight history; missing
 * values are filled with defaults first. Saving sends the number shown in titleText to
 * updateUserInfo, and the user and error LiveData observers react to the outcome.
 */
package com.selvobex.cn.ui.user.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.selvobex.cn.core.UserSession
import com.selvobex.cn.R
import com.selvobex.cn.core.UserViewModel
import com.selvobex.cn.databinding.FragmentWeightUpdateBinding
import com.selvobex.cn.model.User
import com.selvobex.cn.ui.basic.BasicBottomSheetDialogFragment
import listener.WeightWheelListener
import observer.UserErrorObserver
import observer.UserUpdateObserver
import cache.CacheStore
import extensions.ColorUtil
import extensions.throttleClick
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter

class WeightUpdateDialog : BasicBottomSheetDialogFragment() {

    val mUserViewModel: UserViewModel by activityViewModels()

    lateinit var mBinding: FragmentWeightUpdateBinding

    /** True when the dialog edits the goal weight instead of the current weight. */
    var mIsTarget: Boolean = false

    /**
     * Throws if weightHistory holds null. It reads mIsTarget, so it must not be called before
     * onCreate. onViewCreated calls it only after replacing zero weights with defaults.
     */
    fun getWeight(): Int {
        val history = mUserViewModel.weightHistory.value!!
        return if (mIsTarget) history.goalWeight else history.currentWeight
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.AppBottomSheetDialogTheme_Dark)
        val arguments = arguments
        // A missing arguments bundle or a missing "target" key both leave the dialog editing the
        // current weight.
        mIsTarget = arguments != null && arguments.getBoolean("target")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentWeightUpdateBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        expandSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.saveText.throttleClick {
            // The request holds exactly one key, chosen by mIsTarget, and its value is whatever
            // titleText shows at the moment of the click.
            val params: MutableMap<String, String> = LinkedHashMap()
            if (mIsTarget) {
                params["goal_weight"] = mBinding.titleText.text.toString()
            } else {
                params["current_weight"] = mBinding.titleText.text.toString()
            }
            mUserViewModel.updateUserInfo(params)
        }
        mUserViewModel.userLiveData.observe(this, UserUpdateObserver(this, 2))
        mUserViewModel.errorLiveData.observe(this, UserErrorObserver(this, 2))
        val value = mUserViewModel.weightHistory.value
        if (value != null) {
            val list = ArrayList<String>()
            // The wheel runs from 15 to max inclusive: 186 entries for the current weight and 181
            // for the goal.
            val max = if (mIsTarget) 195 else 200
            // Without a recorded weight, start from a default that depends on the user's gender
            if (value.currentWeight == 0) {
                var user = UserSession.currentUser
                if (user == null) {
                    // The user comes from the session, then from the cache, and otherwise from a
                    // default User().
                    user = CacheStore.get(User::class.java.name, User::class.java, 2) ?: User()
                }
                // This writes into the object held by the LiveData, so later readers of
                // weightHistory see the default too.
                value.currentWeight = if (user.isWomen) 50 else 60
            }
            if (value.goalWeight == 0) {
                // For example, with no recorded weights a male default of 60 gives a goal of 55.
                value.goalWeight = value.currentWeight - 5
            }
            // Entry 0 is weight 15, so the index is weight minus 15; for example, 60 gives 45. A
            // weight outside the range leaves the index at 0.
            var selectedIndex = 0
            var index = 0
            for (weight in 15..max) {
                if (getWeight() == weight) {
                    selectedIndex = index
                }
                list.add(weight.toString())
                index++
            }
            mBinding.titleText.text = getWeight().toString()
            mBinding.weightWheel.setAdapter(ArrayWheelAdapter(list))
            mBinding.weightWheel.setCyclic(false)
            mBinding.weightWheel.setIsOptions(true)
            mBinding.weightWheel.setTextSize(24.0f)
            mBinding.weightWheel.setItemsVisibleCount(3)
            mBinding.weightWheel.setAlphaGradient(true)
            mBinding.weightWheel.setLineSpacingMultiplier(1.8f)
            mBinding.weightWheel.setTextColorCenter(ColorUtil.getColor(resources, R.color.textSecondaryColor))
            mBinding.weightWheel.setTextColorOut(ColorUtil.getColor(resources, R.color.textSecondaryColor))
            mBinding.weightWheel.setDividerColor(ColorUtil.getColor(resources, R.color.grayE1))
            // Set after the adapter so that the index refers to the loaded list.
            mBinding.weightWheel.currentItem = selectedIndex
            mBinding.weightWheel.requestLayout()
            // The listener gets the same list, so a selected index maps back to the weight string
            // shown at that row.
            mBinding.weightWheel.setOnItemSelectedListener(WeightWheelListener(list, this, 1))
        }
    }
}
