package com.dradalix.connect.base.manager

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.dradalix.connect.base.base.BaseActivity
import com.dradalix.connect.base.base.BaseFragment

/**
 * Collects what the next activity needs, then starts it with start().
 */
class ActivityBuilder(private val activity: BaseActivity, aClass: Class<out BaseActivity>) {

    private val intent = Intent(activity, aClass)
    private var requestCode: Int? = null
    private var finishCurrent = false
    private var sharedElements: List<Pair<out View?, String>>? = null

    /**
     * The fragment the started activity shows first (IsolatedActivity reads "first_page").
     */
    fun setPage(page: Class<out BaseFragment>): ActivityBuilder {
        intent.putExtra(FIRST_PAGE, page)
        return this
    }

    /**
     * Merged into the intent's extras.
     */
    fun addBundle(bundle: Bundle): ActivityBuilder {
        intent.putExtras(bundle)
        return this
    }

    /**
     * The result comes back to the current activity's onActivityResult with this code.
     */
    fun forResult(requestCode: Int): ActivityBuilder {
        this.requestCode = requestCode
        return this
    }

    /**
     * The started activity becomes the only one in a new task.
     */
    fun byFinishingAll(): ActivityBuilder {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        return this
    }

    fun byFinishingCurrent(): ActivityBuilder {
        finishCurrent = true
        return this
    }

    /**
     * Views shared with the started activity by transition name.
     */
    fun addSharedElements(sharedElements: List<Pair<out View?, String>>): ActivityBuilder {
        this.sharedElements = sharedElements
        return this
    }

    fun start() {
        @Suppress("UNCHECKED_CAST")
        val options = sharedElements?.let {
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity, *(it as List<Pair<View, String>>).toTypedArray()
            ).toBundle()
        }
        val code = requestCode
        if (code == null) {
            ActivityCompat.startActivity(activity, intent, options)
        } else {
            ActivityCompat.startActivityForResult(activity, intent, code, options)
        }
        if (finishCurrent) {
            activity.finish()
        }
    }

    companion object {
        const val FIRST_PAGE = "first_page"
    }
}
