/*
 * Drives the reward dialog's button through a three-step countdown, rewriting its text on each
 * tick and running the caller's callback once time runs out.
 */
package com.gallenia.fireflycloudmonitoring.module.home;

import android.os.CountDownTimer;

import com.gallenia.fireflycloudmonitoring.databinding.DialogRewadBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 倒计时操作。
 */
public final class RewardCountDownTimer extends CountDownTimer {
    public final DialogRewadBinding binding;
    public final Function0<Unit> finishCallback;

    public RewardCountDownTimer(
            DialogRewadBinding binding,
            Function0<Unit> finishCallback
    ) {
        // The extra 100 ms keeps the first tick above 3000, so integer division shows 3, then 2,
        // then 1 before onFinish.
        super(3100, 1000);
        this.binding = binding;
        this.finishCallback = finishCallback;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        binding.rewardBtn.setText("观看广告使用 (" + (millisUntilFinished / 1000) + "S)");
    }

    @Override
    public final void onFinish() {
        finishCallback.invoke();
    }
}
