/*
 * Open base for plan tab fragments that adds nothing to BasicFragment.
 */
package com.selvobex.cn.ui.main

import com.selvobex.cn.ui.basic.BasicFragment

open class PlanParentFragment : BasicFragment()
