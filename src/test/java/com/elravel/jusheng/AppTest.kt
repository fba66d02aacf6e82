package com.elravel.jusheng

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import backend.BackendServer
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.elravel.jusheng.app.Constant
import com.elravel.jusheng.utils.SPUtil
import java.io.IOException
import java.io.InputStream
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * Base of the job tests: a fresh back-end stand-in on a free local port for each test, the app
 * pointed at it (api.base.url, update.base.url), and the helpers that let the main looper run until
 * a reply has arrived.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: BackendServer
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // AndroidViewModelFactory and FileProvider keep the first Application and its folders in
        // statics; on a device there is one per process, here each test has its own.
        AndroidViewModelFactory::class.java.getDeclaredField("sInstance").run { isAccessible = true; set(null, null) }
        FileProvider::class.java.getDeclaredField("sCache").run { isAccessible = true; (get(null) as HashMap<*, *>).clear() }
        // Retrofit answers on the main looper only when it sees Android's VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik")
        server = BackendServer().start()
        System.setProperty("api.base.url", server.baseUrl)
        System.setProperty("update.base.url", server.baseUrl)
        // Product images name an outside host: fail them at once instead of reaching out.
        Glide.get(app).registry.replace(GlideUrl::class.java, InputStream::class.java, NoNetwork)
    }

    @After
    fun stopServer() = server.stop()

    /** Signs the account in as a login does: a token the server knows, stored where App.token reads it. */
    fun signIn(phone: String = PHONE): String {
        val token = UUID.randomUUID().toString()
        server.tokens[token] = phone
        SPUtil(app).put(Constant.SHP_KEY_TOKEN, token)
        return token
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(app, type)): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /** Lets the main looper and the HTTP threads run until [done] holds (fails after [ms]). */
    fun waitFor(ms: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** [waitFor], letting the looper's clock run too, for animations (pager, refresh layout). */
    fun waitAnimated(done: () -> Boolean) =
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /** Lets the looper run for a while, for replies whose effect is that nothing changes. */
    fun settle(ms: Long = 600) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** The text of the latest ColoredToast, or null. */
    fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_message)?.text?.toString()

    fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private object NoNetwork : ModelLoaderFactory<GlideUrl, InputStream> {
        override fun build(factory: MultiModelLoaderFactory) = object : ModelLoader<GlideUrl, InputStream> {
            override fun handles(model: GlideUrl) = true
            override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options) =
                ModelLoader.LoadData(ObjectKey(model), object : DataFetcher<InputStream> {
                    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) =
                        callback.onLoadFailed(IOException("no network in tests"))
                    override fun cleanup() {}
                    override fun cancel() {}
                    override fun getDataClass() = InputStream::class.java
                    override fun getDataSource() = DataSource.REMOTE
                })
        }
        override fun teardown() {}
    }

    companion object {
        const val PHONE = "13800138000"
        const val PASSWORD = "123456"
    }
}
