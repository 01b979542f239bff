/*
 * Runs the scan-code screen on top of the com.renvivik scanner activity, supplying its layout and
 * handling its toolbar clicks. onCreate binds six views with this activity as their click
 * listener, then builds, configures and shows a bottom dialog and starts a home ad load. onClick
 * dispatches by view id: back finishes, vip opens VipActivity, flashlight turns on a back camera's
 * torch, and code and tutorial open screens through ActivityStarter. Each click is then reported
 * through ThinkingDataAutoTrackHelper.
 */
package com.gallenia.fireflycloudmonitoring.module.home

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.gallenia.fireflycloudmonitoring.databinding.DialogScanBottomBinding

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

import com.welsalia.base.util.ActivityStarter
import com.welsalia.common.topon.ToponAdManager
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.modulecommon.util.ActivityUtil
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.module.mine.VipActivity
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.rainy.dialog.buttom.CommonBottomDialog

import toast.ToastHelper

class ScanCodeActivity: com.renvivik.ScanCodeActivity(), View.OnClickListener {
    /**
     * Created on first access, so the camera service is only fetched once a flashlight click needs
     * it.
     */
    val cameraManager by lazy { getSystemService(Context.CAMERA_SERVICE) as CameraManager }
    /**
     * Bound in onCreate; reading any of these views earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backView: ImageView
    lateinit var vipView: ImageView
    lateinit var photoView: ImageView
    lateinit var flashlightView: ImageView
    lateinit var codeView: TextView
    lateinit var tutorialButton: QMUIRoundButton

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_code
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backView = findViewById(R.id.back)
        vipView = findViewById(R.id.vip)
        flashlightView = findViewById(R.id.flashlight)
        photoView = findViewById(R.id.photo)
        codeView = findViewById(R.id.code)
        tutorialButton = findViewById(R.id.tutorial_btn)
        backView.setOnClickListener(this)
        vipView.setOnClickListener(this)
        flashlightView.setOnClickListener(this)
        photoView.setOnClickListener(this)
        codeView.setOnClickListener(this)
        tutorialButton.setOnClickListener(this)

        // The millisecond timestamp gives each dialog a distinct fragment tag, which is reused
        // when showing it.
        val dialog = CommonBottomDialog<DialogScanBottomBinding>().apply {
            radius = 10f
            widthRatio = 1f
            dimAmount = 0.2f
            alpha = 1f
            animStyle = 1
            cancelable = true
            outsideCancelable = true
            fragmentTag = System.currentTimeMillis().toString()
        }
        // Hands the configured dialog to BottomDialogConfigurer before it is shown.
        BottomDialogConfigurer.invoke(dialog)
        // Show only when not already visible; a failing show is ignored
        val shownDialog = dialog.dialog
        if (shownDialog == null || !shownDialog.isShowing) {
            runCatching { dialog.show(supportFragmentManager, dialog.fragmentTag) }.exceptionOrNull()?.toString()
        }

        ToponAdManager.loadAdHome(ActivityUtil.toActivity(this))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> finish()
            R.id.vip -> VipActivity.start(this)
            // forEach is inline, so return leaves onClick. The first back camera with a flash gets
            // the torch and is tracked here. The toast below shows when no camera qualifies or the
            // torch can't be set (the camera is in use).
            R.id.flashlight -> cameraManager.cameraIdList.forEach { id ->
                val characteristics = cameraManager.getCameraCharacteristics(id)
                if (characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK) {
                    if (characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true) {
                        try {
                            cameraManager.setTorchMode(id, true)
                        } catch (e: CameraAccessException) {
                            // Moves on to the next camera id, so a later back camera with a flash
                            // can still be tried; the toast shows only if none succeeds.
                            return@forEach
                        }
                        // Tracked here because the return below leaves onClick before the shared
                        // tracking call at the end.
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
                        return
                    }
                }
            }.run { ToastHelper.show(this@ScanCodeActivity,  "打开手电筒失败") }
            // Both entries open a screen, named by class, inside FragmentAttachActivity with no
            // arguments.
            R.id.code -> ActivityStarter(this).startFragment(CodeFragment::class.java.name, FragmentAttachActivity::class.java, null)
            R.id.tutorial_btn -> ActivityStarter(this).startFragment(ClassActivity::class.java.name, FragmentAttachActivity::class.java, null)
        }
        // Reached by every branch except a successful flashlight, including the failed-torch toast
        // path.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
    }
}
