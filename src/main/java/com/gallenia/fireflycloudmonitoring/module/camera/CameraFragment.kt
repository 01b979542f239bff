package com.gallenia.fireflycloudmonitoring.module.camera

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.DeviceIdUtil
import com.welsalia.permission.PermissionRequester
import com.alivc.live.pusher.AlivcLivePushConfig
import com.alivc.live.pusher.AlivcLivePushVideoConfig
import com.alivc.live.pusher.AlivcLivePusher
import com.alivc.live.pusher.AlivcResolutionEnum
import com.alivc.live.pusher.SurfaceStatus
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.gallenia.fireflycloudmonitoring.R
import com.gallenia.fireflycloudmonitoring.databinding.FragmentCameraBinding
import com.gallenia.fireflycloudmonitoring.databinding.PopupQrCodeBinding
import com.gallenia.fireflycloudmonitoring.module.base.MYBaseFragment
import com.qmuiteam.qmui.R as QmuiR
import java.lang.ref.WeakReference
import java.util.Hashtable
import encoder.QrEncoder
import logging.AdLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import popup.ContentPopup
import popup.PopupBase
import resources.AttrResolver
import skin.SkinValues
import toast.ToastHelper

/**
 * Hosts the live-pusher camera preview. Clicks on the camera toggle, switch, preview on/off and QR
 * popup buttons are routed through onClick.
 */
class CameraFragment :
    MYBaseFragment(), View.OnClickListener {
    override fun isToolbarVisible(): Boolean {
        return false
    }

    /**
     * Set only after a pause that did not throw, so resume is called only for a pause this
     * fragment made. The first onResume does nothing.
     */
    private var paused = false

    private val viewModel: CameraViewModel by viewModel()

    private val pusher = AlivcLivePusher()

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //绑定是数据
        (mViewBinding as FragmentCameraBinding).vm = viewModel
        (mViewBinding as FragmentCameraBinding).lifecycleOwner = viewLifecycleOwner
        (mViewBinding as FragmentCameraBinding).page = this

        // 创建AlivcLivePushConfig对象, 单独配置参数
        val config = AlivcLivePushConfig()

        //推视频流的配置
        val alivcLivePushVideoConfig = AlivcLivePushVideoConfig()
        alivcLivePushVideoConfig.resolution =
            AlivcResolutionEnum.RESOLUTION_540P
        alivcLivePushVideoConfig.targetBitrate = 800
        alivcLivePushVideoConfig.minBitrate = 200
        alivcLivePushVideoConfig.initialBitrate = 800

        //设置推视频流的配置
        config.videoConfig = alivcLivePushVideoConfig

        // The application context is passed so the pusher does not hold on to the hosting
        // activity.
        val context = requireContext().applicationContext

        // 初始化推流
        pusher.init(context, config)

        (mViewBinding as FragmentCameraBinding).previewView.holder.addCallback(object :
            SurfaceHolder.Callback {

            // 当前surfaceview的状态
            var surfaceStatus = SurfaceStatus.UNINITED

            // Preview starts only on the first creation. A surface that comes back after DESTROYED
            // is marked RECREATED, and preview is not restarted here.
            override fun surfaceCreated(holder: SurfaceHolder) {
                // surfaceView创建
                if (surfaceStatus == SurfaceStatus.UNINITED) {
                    surfaceStatus = SurfaceStatus.CREATED
                    pusher.startPreview((mViewBinding as FragmentCameraBinding).previewView)
                } else if (surfaceStatus == SurfaceStatus.DESTROYED) {
                    surfaceStatus = SurfaceStatus.RECREATED
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                // surfaceView发生变化
                surfaceStatus = SurfaceStatus.CHANGED
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {

                surfaceStatus = SurfaceStatus.DESTROYED
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pusher is created with the fragment and released only here, after the fragment
        // itself is destroyed.
        pusher.destroy()
    }

    override fun onPause() {
        super.onPause()
        try {
            if (!paused) {
                pusher.pause()
                paused = true
            }
        } catch (e: Exception) {
            AdLogger.instance.report(e)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            if (paused) {
                pusher.resume()
                paused = false
            }
        } catch (e: Exception) {
            AdLogger.instance.report(e)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.camera_toggle -> {
                // Switching asks for camera permission first. If it is denied, only a toast is
                // shown and the label stays unchanged.
                PermissionRequester.request(
                    this,
                    Manifest.permission.CAMERA,
                    "为了能使用摄像头，需要申请相机权限",
                    "您拒绝了相机权限，相关功能不可用",
                    onDenied = {

                        ToastHelper.show(requireActivity(), "请手动开启权限")

                    },
                    onGranted = {
                        try {
                            pusher.switchCamera()
                            (v as TextView).text = if ((v as TextView).text == "前置") {
                                "后置"
                            } else {
                                "前置"
                            }
                        } catch (e: Exception) {
                            AdLogger.instance.report(e)
                        }
                    }
                )
            }
            R.id.scanner -> {
                val popupView =
                    DataBindingUtil.inflate<PopupQrCodeBinding>(LayoutInflater.from(requireContext()), R.layout.popup_qr_code, null, false)
                popupView.lifecycleOwner = viewLifecycleOwner

                // Encodes "<packageName>:///<deviceId>".
                val qrCodeData = "${requireContext().packageName}:///${DeviceIdUtil.getDeviceId(requireContext())}"

                // 生成500x500的二维码图片
                val qrCodeBitmap: Bitmap? = try {
                    val hints = Hashtable<EncodeHintType, Any>()
                    hints[EncodeHintType.CHARACTER_SET] = "utf-8"
                    // Level H lets the code still scan with about 30% of it damaged. MARGIN 1
                    // keeps a one-module quiet zone.
                    hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                    hints[EncodeHintType.MARGIN] = 1
                    val matrix = QrEncoder.encode(qrCodeData, BarcodeFormat.QR_CODE, hints)
                    // The loop reads 500 x 500 cells into a row-major array, e.g. x=3, y=2 goes to
                    // index 2*500+3 = 1003. Set cells become opaque black (0xFF000000) and the
                    // rest opaque white.
                    val pixels = IntArray(250000)
                    for (y in 0 until 500) {
                        for (x in 0 until 500) {
                            if (matrix.isSet(x, y)) {
                                pixels[y * 500 + x] = -16777216
                            } else {
                                pixels[y * 500 + x] = -1
                            }
                        }
                    }
                    val bitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888)
                    bitmap.setPixels(pixels, 0, 500, 0, 0, 500, 500)
                    bitmap
                } catch (e: WriterException) {
                    e.printStackTrace()
                    // If encoding fails, the bitmap is null. The image view is cleared and the
                    // popup still opens.
                    null
                }
                popupView.qrCodeView.setImageBitmap(qrCodeBitmap)

                val context = requireContext()
                val popup = ContentPopup(context)
                popup.contentView = popupView.root
                popup.borderWidth = 0
                popup.shadowEnabled = false
                if (popup.contentView == null) {
                    throw RuntimeException("you should call view() to set your content view")
                }

                // 计算弹窗的宽高
                val showInfo = PopupBase.ShowInfo(popup, v, v.width, v.height)
                val rect = showInfo.visibleRect
                val popupWidth = popup.popupWidth
                var measureWidth = false
                // A width above 0 is used exactly. -1 (MATCH_PARENT) fills the visible rect. Any
                // other value is measured with AT_MOST that width, e.g. a visible width of 1080
                // and -2 gives the content's measured width, capped at 1080.
                if (popupWidth > 0) {
                    showInfo.width = popupWidth
                    showInfo.widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(popupWidth, View.MeasureSpec.EXACTLY)
                } else {
                    val maxWidth = rect.width()
                    if (popupWidth != -1) {
                        showInfo.widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST)
                        measureWidth = true
                    } else {
                        showInfo.width = maxWidth
                        showInfo.widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY)
                    }
                }
                val popupHeight = popup.popupHeight
                var measureHeight = false
                if (popupHeight > 0) {
                    showInfo.height = popupHeight
                    showInfo.heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(popupHeight, View.MeasureSpec.EXACTLY)
                } else {
                    val maxHeight = rect.height()
                    if (popupHeight != -1) {
                        showInfo.heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
                        measureHeight = true
                    } else {
                        showInfo.height = maxHeight
                        showInfo.heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY)
                    }
                }
                // Measuring only happens when a side is content-sized, so that width and height
                // are final before the horizontal and vertical placement runs.
                if (measureWidth || measureHeight) {
                    popup.contentView.measure(showInfo.widthMeasureSpec, showInfo.heightMeasureSpec)
                    if (measureWidth) {
                        showInfo.width = popup.contentView.measuredWidth
                    }
                    if (measureHeight) {
                        showInfo.height = popup.contentView.measuredHeight
                    }
                }
                popup.calculateHorizontal(showInfo)
                popup.calculateVertical(showInfo)

                // 用带边框和圆角的布局包裹内容
                val content = popup.contentView
                val borderLayout = PopupBase.BorderLayout(content.context)
                // A View can have only one parent. addView would throw if the content were still
                // attached elsewhere.
                if (content.parent != null) {
                    (content.parent as ViewGroup).removeView(content)
                }
                borderLayout.addView(content, FrameLayout.LayoutParams(popupWidth, popupHeight))
                val skinValues = SkinValues.acquire()
                val borderColorAttr = popup.borderColorAttr
                // An attr of 0 means unset, so the matching color is left as is.
                if (borderColorAttr != 0) {
                    popup.borderColor = AttrResolver.getAttrColor(borderColorAttr, context.theme)
                    skinValues.values.put("border", borderColorAttr.toString())
                }
                val bgColorAttr = popup.bgColorAttr
                if (bgColorAttr != 0) {
                    popup.bgColor = AttrResolver.getAttrColor(bgColorAttr, context.theme)
                    skinValues.background(bgColorAttr)
                }
                // borderWidth was set to 0 above, so the theme default is not applied here.
                if (popup.borderWidth == -1) {
                    popup.borderWidth = AttrResolver.getAttrDimen(context, QmuiR.attr.qmui_popup_border_width)
                }
                com.qmuiteam.qmui.skin.OooO00o_2.OooO0OO(borderLayout, skinValues)
                // Acquired values go back to the pool once they have been applied to borderLayout.
                SkinValues.release(skinValues)
                borderLayout.setBackgroundColor(popup.bgColor)
                borderLayout.setBorderColor(popup.borderColor)
                borderLayout.setBorderWidth(popup.borderWidth)
                borderLayout.setShowBorderOnlyBeforeL(false)
                if (popup.radius == -1) {
                    popup.radius = AttrResolver.getAttrDimen(context, QmuiR.attr.qmui_popup_radius)
                }
                borderLayout.setRadius(popup.radius)

                val container = PopupBase.ContentContainer(popup, context, showInfo)
                val oldContent = container.content
                if (oldContent != null) {
                    container.removeView(oldContent)
                }
                if (borderLayout.parent != null) {
                    (borderLayout.parent as ViewGroup).removeView(borderLayout)
                }
                container.content = borderLayout
                container.addView(borderLayout)

                val window = popup.window
                window.contentView = container
                // 根据锚点位置选择弹出动画
                val ratio = (showInfo.anchorCenterX - showInfo.x).toFloat() / showInfo.width
                val popUp = showInfo.direction == 0
                window.animationStyle = if (ratio <= 0.25f) {
                    if (popUp) QmuiR.style.QMUI_Animation_PopUpMenu_Left else QmuiR.style.QMUI_Animation_PopDownMenu_Left
                } else if (ratio > 0.25f && ratio < 0.75f) {
                    if (popUp) QmuiR.style.QMUI_Animation_PopUpMenu_Center else QmuiR.style.QMUI_Animation_PopDownMenu_Center
                } else {
                    if (popUp) QmuiR.style.QMUI_Animation_PopUpMenu_Right else QmuiR.style.QMUI_Animation_PopDownMenu_Right
                }
                window.width = showInfo.width
                // The window must fit the decoration above and below the content, not just the
                // content.
                window.height = showInfo.decorationTop + showInfo.height + showInfo.decorationBottom
                val windowLocation = showInfo.windowLocation
                val offsetX = showInfo.x - windowLocation[0]
                val offsetY = showInfo.y - windowLocation[1]
                // Nothing is shown if the anchor is not attached, because showAtLocation needs the
                // anchor's window.
                if (ViewCompat.isAttachedToWindow(v)) {
                    val anchorRef = popup.anchorRef
                    val listener = popup.attachStateListener
                    // The attach listener moves from the previous anchor to this one. The anchor
                    // is held weakly so the popup does not keep it alive.
                    if (anchorRef != null) {
                        (anchorRef.get() as View?)?.removeOnAttachStateChangeListener(listener)
                    }
                    v.addOnAttachStateChangeListener(listener)
                    popup.anchorRef = WeakReference(v)
                    window.showAtLocation(v, Gravity.NO_GRAVITY, offsetX, offsetY)

                    // 设置弹窗背后的遮罩
                    val dimAmount = popup.dimAmount
                    // A value of -1 means no dimming.
                    if (dimAmount != -1.0f) {
                        var decorView: View? = null
                        try {
                            // When the popup window has a background, the content sits inside an
                            // extra wrapper, so the window's root view is one level higher. Any
                            // failure leaves the screen undimmed.
                            decorView = (if (window.background == null) window.contentView.parent
                            else window.contentView.parent.parent) as View?
                        } catch (e: Exception) {
                        }
                        if (decorView != null) {
                            val layoutParams = decorView.layoutParams as WindowManager.LayoutParams
                            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                            layoutParams.dimAmount = dimAmount
                            popup.windowManager.updateViewLayout(decorView, layoutParams)
                        }
                    }
                }
            }
            R.id.camera_stop_preview -> {
                val stopTv = (mViewBinding as FragmentCameraBinding).cameraStopPreview
                // The selected state records whether preview is on. It flips after every click.
                val isPreview = stopTv.isSelected
                if (isPreview){
                    pusher.stopPreview()
                }else{
                    PermissionRequester.request(
                        this,
                        Manifest.permission.CAMERA,
                        "为了能使用摄像头，需要申请相机权限",
                        "您拒绝了相机权限，相关功能不可用",
                        onDenied = {

                            ToastHelper.show(requireActivity(), "请手动开启权限")

                        },
                        onGranted = {
                            pusher.startPreview((mViewBinding as FragmentCameraBinding).previewView)
                        }
                    )
                }

                // Posting runs the label and state change after the current click handling.
                stopTv.post {
                    stopTv.text = if (isPreview) "开屏" else "熄屏"
                    stopTv.isSelected = !isPreview
                }
            }
            // Unlike camera_toggle, this switches without a permission check. Any label other than
            // "前置" becomes "前置".
            R.id.camera_switch -> {
                try {
                    pusher.switchCamera()
                    (v as TextView).text = if ((v as TextView).text == "前置") {
                        "后置"
                    } else {
                        "前置"
                    }
                } catch (e: Exception) {
                    AdLogger.instance.report(e)
                }
            }
        }

        // Runs for every click, including ids not handled above.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
    }

}
