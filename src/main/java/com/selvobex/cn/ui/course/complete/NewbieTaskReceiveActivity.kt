/*
 * Shows the award for the newbie-task day just practised and claims it through
 * NewbieTaskReceiveViewModel. canReceive serves both as a gate for callers such as openRewards and
 * as a check in onCreate, which finishes at once when it fails. After the check, the task and its
 * practised TaskLine feed the views and the claim request. Successful claims close the page, and
 * loading and toast messages come from the view model's LiveData.
 */
package com.selvobex.cn.ui.course.complete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.selvobex.cn.databinding.ActivityNewbieTaskReceiveBinding
import com.selvobex.cn.model.NewbieTask
import com.selvobex.cn.model.TaskLine
import com.selvobex.cn.ui.basic.BasicActivity
import extensions.throttleClick
import toast.ToastUtil

/**
 * Shows the award of the newbie-task day just practised and claims it (award type 8 through an
 * Alipay authorization, see BasicViewModel.receiveNewbieTaskEnter).
 */
class NewbieTaskReceiveActivity : BasicActivity() {

    companion object {

        fun createIntent(context: Context, newbieTask: NewbieTask): Intent {
            return Intent(context, NewbieTaskReceiveActivity::class.java).apply {
                putExtra(NewbieTask::class.java.name, newbieTask)
            }
        }

        /**
         * A task can be received when it is still running and its last practised day carries an
         * award that has not been claimed yet.
         */
        fun canReceive(newbieTask: NewbieTask?): Boolean {
            // Both null and a task whose available() is false give false before any task line is
            // looked up.
            if (newbieTask == null || !newbieTask.available()) return false
            val taskLine = newbieTask.findPracticedTaskLine() ?: return false
            // A line that has been found still needs isPracticed() and hasAward() to both be true.
            return taskLine.isPracticed() && taskLine.hasAward()
        }
    }

    private lateinit var mBinding: ActivityNewbieTaskReceiveBinding
    private val viewModel by viewModels<NewbieTaskReceiveViewModel>()
    private lateinit var newbieTask: NewbieTask
    private lateinit var taskLine: TaskLine

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityNewbieTaskReceiveBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        val task = intent.getParcelableExtra<NewbieTask>(NewbieTask::class.java.name)
        // The check runs again here so a bad intent closes the page. The return stops initView
        // from running.
        if (!canReceive(task)) {
            finish()
            return
        }
        // canReceive returned true only after the task was non-null and findPracticedTaskLine gave
        // a line, which both !! rely on.
        newbieTask = task!!
        taskLine = newbieTask.findPracticedTaskLine()!!
        initView()
        // The view model's loading flag shows or dismisses the base activity's loading indicator.
        viewModel.loadingLiveData.observe(this) { if (it) showLoading() else dismissLoading() }
        viewModel.toastLiveData.observe(this) { ToastUtil.show(this, it) }
        // Only a true result closes the page, so after a failed claim the user can tap again.
        viewModel.receiveResult.observe(this) { success ->
            if (success) finish()
        }
    }

    private fun initView() {
        mBinding.apply {
            // For example, taskDay 3 gives "第3天任务完成".
            tvTitle.text = "第${taskLine.taskDay}天任务完成"
            tvContent.text = taskLine.awardContent
            tvContentDes.text = taskLine.awardName
            tvReceive.text = taskLine.receiveButtonText
            // Only the day just practised is shown; the side cards stay hidden.
            clContentLeft.visibility = View.GONE
            clContentRight.visibility = View.GONE
            clContentRight2.visibility = View.GONE
            // Type 8 is a cash award claimed through Alipay.
            ivAliPay.visibility = if (taskLine.awardType == 8) View.VISIBLE else View.GONE
            // taskReceiveImage is preferred and awardImage is the fallback. When neither is
            // available, ivRewards is left as the layout has it.
            val image = if (taskLine.taskReceiveImage.available()) taskLine.taskReceiveImage else taskLine.awardImage
            if (image.available()) {
                Glide.with(this@NewbieTaskReceiveActivity).load(image.url).into(ivRewards)
            }
            llReceive.throttleClick {
                // The claim sends the task id, the day and the award type from the line found in
                // onCreate.
                viewModel.receiveNewbieTask(
                    this@NewbieTaskReceiveActivity,
                    newbieTask.id,
                    taskLine.taskDay,
                    taskLine.awardType
                )
            }
        }
    }
}
