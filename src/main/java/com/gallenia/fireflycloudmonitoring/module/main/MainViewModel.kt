/*
 * The main screen view model adds nothing to AhzyMainViewModel beyond passing its Application.
 */
package com.gallenia.fireflycloudmonitoring.module.main

import android.app.Application
import com.welsalia.common.module.main.AhzyMainViewModel

class MainViewModel constructor(app: Application) : AhzyMainViewModel(app)
