// Stand-in for the app's REST back end (http/WebAPI.kt through DoHttp) and its update server (UpDataDialog).
// All state lives in memory, seeded from seed.json (class-path resource /backend/seed.json); replies are computed from it.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.Random
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import kotlin.math.roundToLong

data class Shop(val memberId: String, val resourceOwner: String, val companyName: String)
data class Account(val phone: String, var password: String, var isAuth: Boolean, val shopIds: MutableList<String>, var memberId: String)
data class Group(val id: Long, val name: String)
data class PriceRange(val startQuantity: Int, val price: Double)
data class Sku(val skuId: Long, val attributes: List<String>, val price: Double, var amountOnSale: Int)
data class Product(
    val productID: Long, val subject: String, val productCargoNumber: String, val groupIds: List<Long>, var status: String,
    val unit: String, val minOrderQuantity: Int, var amountOnSale: Int, val priceRanges: List<PriceRange>, val skuInfos: List<Sku>,
    val images: List<String>
) {
    /** Stock: the SKUs' sum when there are SKUs. */
    val stock get() = if (skuInfos.isEmpty()) amountOnSale else skuInfos.sumOf { it.amountOnSale }
}
data class OrderItem(val subItemID: String, val productID: Long, val skuId: Long?, val name: String, val price: Double, val quantity: Int, val unit: String, val image: String)
/** shippingFee in yuan, discount in cents (the detail screen divides it by 100); times in epoch millis. */
data class Order(
    val id: Long, var status: String, val createTime: Long, var payTime: Long?, var payWayDesc: String?, val buyerName: String,
    val toFullName: String, val toArea: String, val toMobile: String, val items: List<OrderItem>, val shippingFee: Double,
    val discount: Long, val remark: String, val preOrderId: Long?, var logisticsId: String? = null
) {
    val totalAmount get() = round2(items.sumOf { it.price * it.quantity } + shippingFee - discount / 100.0)
}
data class Customer(val id: Long, val phone: String, var contact: String, var name: String, var address: String, val gmtCreateTime: String, var gmtModifyTime: String)
/** actualTotalFee in cents; status 0 unpaid, 1 paid, 2 closed (its order was cancelled). */
data class PreOrder(val id: Long, val bizOrderId: Long, val actualTotalFee: Long, val autoDeliver: Boolean, var status: Int)
data class SmsCode(val smsId: String, val phone: String, val code: String, val kind: String)
data class Version(val version: String, val fileName: String, val releaseNotes: String)

private class Res(val status: Int, val data: Any?, val msg: String)
private class Req(val body: JsonObject, val query: Map<String, String>, val token: String?)

internal fun round2(d: Double) = (d * 100).roundToLong() / 100.0
private const val WAIT_PAY = "waitbuyerpay"
private const val WAIT_SEND = "waitsellersend"
private val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

class BackendServer(port: Int = 0) {
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val random = Random()
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
    private var executor: ExecutorService? = null

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    // The state, open for tests to look at.
    val accounts = linkedMapOf<String, Account>()        // by phone
    val tokens = linkedMapOf<String, String>()           // token -> phone
    val served = CopyOnWriteArrayList<String>() // paths asked for, in order
    val shops = mutableListOf<Shop>()
    val groups = mutableListOf<Group>()
    val products = mutableListOf<Product>()
    val orders = mutableListOf<Order>()
    val customers = mutableListOf<Customer>()
    val preOrders = mutableListOf<PreOrder>()
    val smsCodes = linkedMapOf<String, SmsCode>()        // by smsId
    lateinit var newestVersion: Version
    val updateFiles = linkedMapOf<String, ByteArray>()   // by fileName

    init {
        seed()
        server.createContext("/") { ex -> handle(ex) }
    }

    fun start(): BackendServer {
        executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        server.executor = executor
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
        executor?.shutdownNow()
    }

    // ---------- seed ----------

    private fun seed() {
        val text = BackendServer::class.java.getResourceAsStream("/backend/seed.json")!!.use { it.readBytes().toString(Charsets.UTF_8) }
        val s = JsonParser.parseString(text).asJsonObject
        // The seed offers the app's own version (no update); the setting backend.newest.version offers a newer one.
        s.getAsJsonObject("version").let {
            newestVersion = Version(System.getProperty("backend.newest.version") ?: it.s("version"), it.s("fileName"), it.s("releaseNotes"))
        }
        updateFiles[newestVersion.fileName] = updatePackage(newestVersion)
        s.arr("shops").map { it.asJsonObject }.forEach { shops += Shop(it.s("memberId"), it.s("resourceOwner"), it.s("companyName")) }
        s.arr("accounts").map { it.asJsonObject }.forEach {
            val ids = it.arr("shops").map { e -> e.asString }.toMutableList()
            accounts[it.s("phone")] = Account(it.s("phone"), it.s("password"), it.get("isAuth").asBoolean, ids, ids.firstOrNull() ?: "")
        }
        s.arr("groups").map { it.asJsonObject }.forEach { groups += Group(it.get("id").asLong, it.s("name")) }
        s.arr("products").map { it.asJsonObject }.forEach {
            val id = it.get("id").asLong
            val skus = it.arr("skus").map { e -> e.asJsonArray }
                .map { a -> Sku(a[0].asLong, a[1].asString.split("/"), a[2].asDouble, a[3].asInt) }
            val prices = it.arr("prices").map { e -> e.asJsonArray }.map { a -> PriceRange(a[0].asInt, a[1].asDouble) }
            products += Product(id, it.s("subject"), it.s("cargo"), listOf(it.get("group").asLong), it.s("status"), it.s("unit"),
                it.i("min", 1), it.i("stock"), prices, skus, listOf("img/ibank/$id.jpg"))
        }
        val today = startOfToday()
        val now = System.currentTimeMillis()
        s.arr("orders").map { it.asJsonObject }.forEach {
            val days = it.i("daysAgo")
            var created = now - days * 86_400_000L - it.i("minutesAgo") * 60_000L
            if (days == 0) created = maxOf(created, today)
            val id = it.get("id").asLong
            val items = it.arr("items").mapIndexed { n, e ->
                val a = e.asJsonArray
                val p = product(a[0].asLong)!!
                val sku = p.skuInfos.find { k -> k.skuId == a[1].asLong }
                val qty = a[2].asInt
                val price = sku?.price ?: (p.priceRanges.lastOrNull { r -> r.startQuantity <= qty } ?: p.priceRanges.first()).price
                item(id, n, p, sku, price, qty)
            }
            val r = it.arr("receiver").map { e -> e.asString }
            val status = it.s("status")
            val paid = status != WAIT_PAY && status != "cancel"
            val o = Order(id, status, created, if (paid) minOf(created + 600_000L, now) else null, if (paid) "支付宝" else null,
                it.s("buyer"), r[0], r[1], r[2], items, it.get("shippingFee").asDouble, it.get("discount").asLong, it.s("remark"),
                it.l("preOrderId"), if (status == "waitbuyerreceive" || status == "success") "LP$id" else null)
            orders += o
            o.preOrderId?.let { pid ->
                preOrders += PreOrder(pid, id, (o.totalAmount * 100).roundToLong(), true, if (status == WAIT_PAY) 0 else if (paid) 1 else 2)
            }
        }
        s.arr("customers").map { it.asJsonObject }.forEachIndexed { n, it ->
            val t = time(now - it.i("daysAgo") * 86_400_000L)
            customers += Customer(n + 1L, it.s("owner"), it.s("contact"), it.s("name"), it.s("address"), t, t)
        }
    }

    /** A small zip (an .apk is one) made in memory as the update package. */
    private fun updatePackage(v: Version): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { z ->
            z.putNextEntry(ZipEntry("release-notes.txt"))
            z.write("version ${v.version}\n${v.releaseNotes}\n".toByteArray())
            z.closeEntry()
        }
        return out.toByteArray()
    }

    // ---------- HTTP ----------

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.trimStart('/')
            served += path
            val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
                val kv = it.split('=', limit = 2)
                URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
            }
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
            val req = Req(body, query, ex.requestHeaders.getFirst("Token"))
            synchronized(this) {
                when {
                    path == "page/authorize" -> authorizePage(ex, req)
                    path == "page/welcome.html" -> html(ex, 200, "授权成功", "店铺已授权，请返回应用继续使用。")
                    path == "page/pay" -> payPage(ex, req)
                    path.startsWith("img/") -> send(ex, 200, "image/png", placeholderPng)
                    path == "version/downloadUpdateFile2" -> {
                        val bytes = updateFiles[query["fileName"] ?: ""]
                        if (bytes == null) send(ex, 404, "text/plain", "no such file".toByteArray())
                        else send(ex, 200, "application/vnd.android.package-archive", bytes)
                    }
                    else -> api(ex, path, req)
                }
            }
        } catch (e: Exception) {
            reply(ex, 200, Res(1, "", "请求有误: ${e.message}"))
        } finally {
            ex.close()
        }
    }

    private val openRoutes: Map<String, (Req) -> Res> = mapOf(
        "login" to { r: Req -> login(r.body) },
        "register" to { r: Req -> register(r.body) },
        "sms/registerSend" to { r: Req -> sendSms(r.body, "register") },
        "sms/forgetSend" to { r: Req -> sendSms(r.body, "forget") },
        "resetPassword" to { r: Req -> resetPassword(r.body) },
        "version/checkUpdate" to { r: Req -> checkUpdate(r.query["version"] ?: "") }
    )

    /** Calls that take a Token header. */
    private val routes: Map<String, (Req, Account) -> Res> = mapOf(
        "authorize/getAuthorizeUrl" to { r: Req, _: Account -> ok(baseUrl + "page/authorize?token=" + r.token, "获取授权链接成功") },
        "account" to { _: Req, a: Account -> shopOf(a)?.let { ok(accountJson(it)) } ?: fail("账号尚未授权店铺") },
        "authorize/list" to { _: Req, a: Account ->
            ok(a.shopIds.mapNotNull { shop(it) }.map { mapOf("memberId" to it.memberId, "resourceOwner" to it.resourceOwner, "companyName" to it.companyName) })
        },
        "authorize/updateMemberId" to { r: Req, a: Account -> updateMemberId(a, r.body) },
        "changePassword" to { r: Req, a: Account -> changePassword(a, r.body) },
        "productUserCategory/list" to { _: Req, _: Account -> ok(groups.map { mapOf("id" to it.id, "name" to it.name) }) },
        "product/list" to { r: Req, _: Account -> productList(r.body) },
        "product/expire" to { r: Req, _: Account -> setProductStatus(r.body, "expired", "下架成功") },
        "product/republish" to { r: Req, _: Account -> setProductStatus(r.body, "published", "上架成功") },
        "product" to { r: Req, _: Account ->
            product(r.body.l("productID") ?: 0)?.let { ok(mapOf("productInfo" to productJson(it, true))) } ?: fail("商品不存在")
        },
        "trade/order/list" to { r: Req, _: Account -> orderList(r.body) },
        "trade/order/view" to { r: Req, _: Account -> order(r.body.s("orderId").toLongOrNull() ?: 0)?.let { ok(orderJson(it)) } ?: fail("订单不存在") },
        "trade/order/cancel" to { r: Req, _: Account -> cancelOrder(r.body) },
        "trade/order/todayAmount" to { _: Req, _: Account -> todayAmount() },
        "logistics/opDeliverySendOrder" to { r: Req, _: Account -> deliver(r.body) },
        "client/list" to { r: Req, a: Account -> clientList(a, r.body) },
        "client/add" to { r: Req, a: Account -> clientAdd(a, r.body) },
        "client/edit" to { r: Req, a: Account -> clientEdit(a, r.body) },
        "client/del" to { r: Req, a: Account ->
            if (customers.removeIf { it.id == r.body.l("id") && it.phone == a.phone }) ok("", "删除成功") else fail("客户不存在")
        },
        "trade/preOrder/create" to { r: Req, _: Account -> createPreOrder(r.body) },
        "trade/preOrder/list" to { r: Req, _: Account -> preOrderList(r.body) },
        "trade/preOrder/paySuccessMsg" to { r: Req, _: Account -> paySuccess(r.body) }
    )

    private fun api(ex: HttpExchange, path: String, req: Req) {
        openRoutes[path]?.let { return reply(ex, 200, it(req)) }
        val route = routes[path] ?: return reply(ex, 404, Res(404, "", "接口不存在: /$path"))
        val account = req.token?.let { tokens[it] }?.let { accounts[it] }
            ?: return reply(ex, 200, Res(401, "", "登录已失效，请重新登录"))
        reply(ex, 200, route(req, account))
    }

    private fun reply(ex: HttpExchange, code: Int, r: Res) {
        val json = JsonObject()
        json.addProperty("status", r.status)
        json.add("data", gson.toJsonTree(r.data ?: ""))
        json.addProperty("msg", r.msg)
        send(ex, code, "application/json;charset=UTF-8", gson.toJson(json).toByteArray())
    }

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    private fun html(ex: HttpExchange, code: Int, title: String, text: String) = send(ex, code, "text/html;charset=UTF-8",
        ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>$title</title></head>" +
            "<body style=\"font-family:sans-serif;text-align:center;padding-top:40px\"><h2>$title</h2><p>$text</p></body></html>").toByteArray())

    private val placeholderPng: ByteArray by lazy {
        val img = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 8) for (y in 0 until 8) img.setRGB(x, y, 0xDDDDDD)
        ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    // ---------- pages ----------

    /** Opening the authorisation page authorises the account (a shop of its own if it has none) and leads to the welcome page. */
    private fun authorizePage(ex: HttpExchange, req: Req) {
        val a = req.query["token"]?.let { tokens[it] }?.let { accounts[it] } ?: return html(ex, 401, "授权失败", "授权链接无效或已过期。")
        a.isAuth = true
        if (a.shopIds.isEmpty()) {
            val shop = Shop("b2b-${a.phone}", "${a.phone}的店铺", "${a.phone}的公司").also { shops += it }
            a.shopIds += shop.memberId
        }
        if (a.memberId.isEmpty()) a.memberId = a.shopIds.first()
        ex.responseHeaders.set("Location", baseUrl + "page/welcome.html")
        send(ex, 302, "text/html", ByteArray(0))
    }

    /** The buyer's pay page (the QR code's target): opening it pays the pre-order and its order. */
    private fun payPage(ex: HttpExchange, req: Req) {
        val pre = preOrders.find { it.id == req.query["id"]?.toLongOrNull() } ?: return html(ex, 404, "支付失败", "订单不存在。")
        val o = order(pre.bizOrderId)!!
        val fee = String.format(Locale.ROOT, "%.2f", pre.actualTotalFee / 100.0)
        when {
            pre.status == 1 -> html(ex, 200, "订单已支付", "订单 ${o.id} 已支付 ￥$fee。")
            o.status != WAIT_PAY -> html(ex, 200, "订单已关闭", "订单 ${o.id} 无法支付。")
            else -> {
                pre.status = 1
                o.status = WAIT_SEND
                o.payTime = System.currentTimeMillis()
                o.payWayDesc = "扫码支付"
                html(ex, 200, "支付成功", "订单 ${o.id} 已支付 ￥$fee。")
            }
        }
    }

    // ---------- accounts ----------

    private fun ok(data: Any? = "", msg: String = "成功") = Res(2, data, msg)
    private fun fail(msg: String) = Res(1, "", msg)

    private fun login(b: JsonObject): Res {
        val a = accounts[b.s("phone")] ?: return fail("账号不存在")
        if (a.password != b.s("password")) return fail("密码错误")
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = a.phone
        return ok(mapOf("isAuth" to a.isAuth, "phone" to a.phone, "token" to token), "登录成功")
    }

    private fun sendSms(b: JsonObject, kind: String): Res {
        val phone = b.s("phone")
        if (!phone.matches(Regex("1\\d{10}"))) return fail("手机号格式错误")
        if (kind == "register" && phone in accounts) return fail("该手机号已注册")
        if (kind == "forget" && phone !in accounts) return fail("该手机号未注册")
        val sms = SmsCode(UUID.randomUUID().toString().replace("-", "").take(16), phone, String.format("%06d", random.nextInt(1_000_000)), kind)
        smsCodes[sms.smsId] = sms
        // The code is only printed to standard output, with its smsId, rather than sent to the
        // phone, so a test reads it from the console or from smsCodes.
        println("SMS to ${sms.phone}: code ${sms.code} (smsId ${sms.smsId})")
        return ok(sms.smsId, "验证码已发送")
    }

    /** Checks smsId and code against a code sent for this phone and purpose; a good code is used up. */
    private fun checkSms(b: JsonObject, kind: String): String? {
        val sms = smsCodes[b.s("smsId")]
        if (sms == null || sms.kind != kind || sms.phone != b.s("phone")) return "请先获取验证码"
        if (sms.code != b.s("smsCode")) return "验证码错误"
        smsCodes.remove(sms.smsId)
        return null
    }

    private fun register(b: JsonObject): Res {
        val phone = b.s("phone")
        if (phone in accounts) return fail("该手机号已注册")
        if (b.s("password").isEmpty()) return fail("请输入密码")
        checkSms(b, "register")?.let { return fail(it) }
        accounts[phone] = Account(phone, b.s("password"), false, mutableListOf(), "")
        return ok("", "注册成功")
    }

    private fun resetPassword(b: JsonObject): Res {
        val a = accounts[b.s("phone")] ?: return fail("该手机号未注册")
        if (b.s("password").isEmpty()) return fail("请输入密码")
        checkSms(b, "forget")?.let { return fail(it) }
        a.password = b.s("password")
        tokens.values.removeIf { it == a.phone }
        return ok("", "密码重置成功")
    }

    private fun changePassword(a: Account, b: JsonObject): Res {
        if (a.password != b.s("oldPassword")) return fail("原密码错误")
        if (b.s("password").isEmpty()) return fail("请输入新密码")
        a.password = b.s("password")
        tokens.values.removeIf { it == a.phone }
        return ok("", "密码修改成功，请重新登录")
    }

    private fun checkUpdate(version: String): Res {
        val v = newestVersion
        return ok(mapOf("update" to (compareVersions(version, v.version) < 0), "fileName" to v.fileName, "releaseNotes" to v.releaseNotes))
    }

    private fun shop(memberId: String) = shops.find { it.memberId == memberId }
    private fun shopOf(a: Account) = if (a.memberId in a.shopIds) shop(a.memberId) else null
    private fun accountJson(s: Shop) = mapOf("memberId" to s.memberId, "companyName" to s.companyName)

    private fun updateMemberId(a: Account, b: JsonObject): Res {
        val id = b.s("memberId")
        if (id !in a.shopIds) return fail("该店铺未授权")
        a.memberId = id
        return ok(accountJson(shop(id)!!), "切换店铺成功")
    }

    // ---------- products ----------

    fun product(id: Long) = products.find { it.productID == id }

    private fun productJson(p: Product, detail: Boolean = false) = mapOf(
        "productID" to p.productID, "subject" to p.subject, "productCargoNumber" to p.productCargoNumber, "status" to p.status,
        "saleInfo" to mapOf("amountOnSale" to p.stock, "minOrderQuantity" to p.minOrderQuantity, "unit" to p.unit,
            "priceRanges" to p.priceRanges.map { mapOf("startQuantity" to it.startQuantity, "price" to it.price) }),
        "image" to mapOf("images" to p.images),
        "skuInfos" to if (detail && p.skuInfos.isNotEmpty()) p.skuInfos.map {
            mapOf("skuId" to it.skuId, "amountOnSale" to it.amountOnSale, "price" to it.price,
                "attributes" to it.attributes.map { v -> mapOf("attributeValue" to v) })
        } else null
    )

    private fun productList(b: JsonObject): Res {
        val statuses = b.arr("statusList").map { it.asString }
        val key = b.s("subjectKey").trim()
        val groupIds = b.s("groupIds").split(',').mapNotNull { it.trim().toLongOrNull() }.filter { it != 0L }
        val list = products.filter { p ->
            (statuses.isEmpty() || p.status in statuses) &&
                (key.isEmpty() || p.subject.contains(key, true) || p.productCargoNumber.contains(key, true)) &&
                (groupIds.isEmpty() || p.groupIds.any { it in groupIds })
        }
        return ok(page(list, b.i("pageNo", 1), b.i("pageSize", 10)).map { productJson(it) })
    }

    private fun setProductStatus(b: JsonObject, status: String, msg: String): Res {
        val ids = b.arr("productIds").map { it.asString.trim().toLong() }
        if (ids.isEmpty()) return fail("请选择商品")
        ids.firstOrNull { product(it) == null }?.let { return fail("商品不存在: $it") }
        ids.forEach { product(it)!!.status = status }
        return ok(ids.size, msg)
    }

    // ---------- orders ----------

    fun order(id: Long) = orders.find { it.id == id }

    private fun item(orderId: Long, n: Int, p: Product, sku: Sku?, price: Double, qty: Int) = OrderItem("$orderId${n + 1}", p.productID, sku?.skuId,
        p.subject + (sku?.let { " (" + it.attributes.joinToString("/") + ")" } ?: ""), price, qty, p.unit, p.images.firstOrNull() ?: "")

    private fun orderJson(o: Order) = mapOf(
        "baseInfo" to mapOf(
            "id" to o.id, "idOfStr" to o.id.toString(), "preOrderId" to o.preOrderId, "createTime" to time(o.createTime),
            "totalAmount" to o.totalAmount, "discount" to o.discount, "shippingFee" to o.shippingFee,
            "buyerContact" to mapOf("name" to o.buyerName), "status" to o.status, "payTime" to (o.payTime?.let { time(it) } ?: ""),
            "remark" to o.remark, "receiverInfo" to mapOf("toFullName" to o.toFullName, "toArea" to o.toArea, "toMobile" to o.toMobile)
        ),
        "productItems" to o.items.map {
            mapOf("subItemID" to it.subItemID, "productID" to it.productID, "skuID" to it.skuId, "name" to it.name, "price" to it.price,
                "quantity" to it.quantity, "unit" to it.unit, "itemAmount" to round2(it.price * it.quantity),
                "productImgUrl" to listOf(baseUrl + it.image))
        },
        "tradeTerms" to (o.payWayDesc?.let { listOf(mapOf("payWayDesc" to it)) } ?: emptyList()),
        "logisticsId" to o.logisticsId
    )

    private fun orderList(b: JsonObject): Res {
        val status = b.s("orderStatus")
        val list = orders.filter { status.isEmpty() || it.status == status }.sortedByDescending { it.createTime }
        return ok(page(list, b.i("page", 1), b.i("pageSize", 10)).map { orderJson(it) })
    }

    private fun cancelOrder(b: JsonObject): Res {
        val o = order(b.s("tradeID").toLongOrNull() ?: 0) ?: return fail("订单不存在")
        if (o.status != WAIT_PAY) return fail("只有待付款的订单可以取消")
        o.status = "cancel"
        preOrders.filter { it.bizOrderId == o.id }.forEach { it.status = 2 }
        return ok("", "订单已取消")
    }

    /** Today's paid orders (created today, not awaiting payment and not cancelled). */
    private fun todayAmount(): Res {
        val start = startOfToday()
        val list = orders.filter { it.createTime >= start && it.status != WAIT_PAY && it.status != "cancel" }
        return ok(mapOf("totalRecord" to list.size, "totalAmount" to round2(list.sumOf { it.totalAmount })))
    }

    private fun deliver(b: JsonObject): Res {
        val goods = b.arr("sendGoods").map { it.asJsonObject }
        if (goods.isEmpty()) return fail("没有要发货的订单")
        val list = goods.map { order(it.s("sourceId").toLongOrNull() ?: 0) ?: return fail("订单不存在: ${it.s("sourceId")}") }
        list.firstOrNull { it.status != WAIT_SEND }?.let { return fail("订单 ${it.id} 不是待发货状态") }
        val logisticsId = "LP" + System.currentTimeMillis()
        list.forEach { it.status = "waitbuyerreceive"; it.logisticsId = logisticsId }
        return ok(mapOf("logisticsId" to logisticsId), "发货成功")
    }

    // ---------- customers ----------

    private fun customerJson(c: Customer) = mapOf("id" to c.id, "phone" to c.phone, "contact" to c.contact, "name" to c.name,
        "address" to c.address, "gmtCreateTime" to c.gmtCreateTime, "gmtModifyTime" to c.gmtModifyTime, "isDelete" to "0")

    private fun clientList(a: Account, b: JsonObject): Res {
        val key = b.s("name").trim()
        val list = customers.filter { it.phone == a.phone && (key.isEmpty() || it.name.contains(key) || it.contact.contains(key)) }
            .sortedByDescending { it.id }
        return ok(page(list, b.i("pageNum", 1), b.i("pageSize", 10)).map { customerJson(it) })
    }

    private fun clientAdd(a: Account, b: JsonObject): Res {
        if (listOf("name", "contact", "address").any { b.s(it).isBlank() }) return fail("请填写完整的客户信息")
        val t = time(System.currentTimeMillis())
        val c = Customer((customers.maxOfOrNull { it.id } ?: 0) + 1, a.phone, b.s("contact"), b.s("name"), b.s("address"), t, t)
        customers += c
        return ok(c.id.toString(), "添加成功")
    }

    private fun clientEdit(a: Account, b: JsonObject): Res {
        val c = customers.find { it.id == b.l("id") && it.phone == a.phone } ?: return fail("客户不存在")
        if (listOf("name", "contact", "address").any { b.s(it).isBlank() }) return fail("请填写完整的客户信息")
        c.name = b.s("name"); c.contact = b.s("contact"); c.address = b.s("address")
        c.gmtModifyTime = time(System.currentTimeMillis())
        return ok("", "修改成功")
    }

    // ---------- pre-orders ----------

    /** Makes an order awaiting payment from the request's items (prices in cents); totalFee is goods less discount, postFee the freight. */
    private fun createPreOrder(b: JsonObject): Res {
        val reqItems = b.arr("itemList").map { it.asJsonObject }
        if (reqItems.isEmpty()) return fail("请选择商品")
        val orderId = (orders.maxOfOrNull { it.id } ?: 880000000L) + 1
        val items = reqItems.mapIndexed { n, it ->
            val p = product(it.l("offerId") ?: 0) ?: return fail("商品不存在: ${it.s("offerId")}")
            val sku = it.l("skuId")?.let { id -> p.skuInfos.find { s -> s.skuId == id } ?: return fail("商品规格不存在: $id") }
            val qty = it.i("buyAmount")
            if (qty <= 0) return fail("购买数量有误")
            item(orderId, n, p, sku, it.i("auctionPrice") / 100.0, qty)
        }
        val totalFee = b.l("totalFee") ?: 0
        val postFee = b.l("postFee") ?: 0
        if (totalFee + postFee <= 0) return fail("订单金额有误")
        val goods = reqItems.sumOf { it.i("auctionPrice").toLong() * it.i("buyAmount") }
        val preId = (preOrders.maxOfOrNull { it.id } ?: 70000L) + 1
        orders += Order(orderId, WAIT_PAY, System.currentTimeMillis(), null, null, "扫码买家", "", "", "", items, postFee / 100.0,
            goods - totalFee, b.s("remark"), preId)
        preOrders += PreOrder(preId, orderId, totalFee + postFee, b.value("autoDeliver")?.asBoolean ?: true, 0)
        return ok(preId.toString(), "下单成功")
    }

    /** Finds a pre-order by its own id or by its order's id. */
    private fun preOrder(id: Long?) = preOrders.find { it.id == id } ?: preOrders.find { it.bizOrderId == id }

    private fun preOrderList(b: JsonObject): Res {
        val p = preOrder(b.l("orderId")) ?: return fail("预订单不存在")
        return ok(listOf(mapOf("id" to p.id, "bizOrderId" to p.bizOrderId.toString(), "actualTotalFee" to p.actualTotalFee,
            "status" to p.status, "detailUrl" to baseUrl + "page/pay?id=" + p.id)))
    }

    private fun paySuccess(b: JsonObject): Res {
        val id = b.l("orderId")
        val o = orders.find { it.id == id } ?: preOrder(id)?.let { order(it.bizOrderId) } ?: return fail("订单不存在")
        return ok((o.status != WAIT_PAY && o.status != "cancel").toString())
    }
}

// ---------- helpers ----------

private fun JsonObject.value(k: String): JsonElement? = get(k)?.takeUnless { it.isJsonNull }
private fun JsonObject.s(k: String) = value(k)?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
private fun JsonObject.i(k: String, d: Int = 0) = value(k)?.asInt ?: d
private fun JsonObject.l(k: String) = value(k)?.asLong
private fun JsonObject.arr(k: String): List<JsonElement> = value(k)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()

private fun <T> page(list: List<T>, no: Int, size: Int) = if (no < 1 || size < 1) emptyList() else list.drop((no - 1) * size).take(size)
private fun time(millis: Long): String = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(TIME)
private fun startOfToday() = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

/** Compares dotted versions part by part as numbers ("1.10.0" > "1.9"); missing or non-numeric parts count as 0. */
fun compareVersions(a: String, b: String): Int {
    val x = a.split('.', '-').map { it.trim().toIntOrNull() ?: 0 }
    val y = b.split('.', '-').map { it.trim().toIntOrNull() ?: 0 }
    for (n in 0 until maxOf(x.size, y.size)) {
        val c = x.getOrElse(n) { 0 }.compareTo(y.getOrElse(n) { 0 })
        if (c != 0) return c
    }
    return 0
}

/** Arguments: [port [newest version offered]]. */
fun main(args: Array<String>) {
    args.getOrNull(1)?.let { System.setProperty("backend.newest.version", it) }
    val server = BackendServer(args.firstOrNull()?.toInt() ?: 0).start()
    println("Backend stand-in listening on ${server.baseUrl}")
}
