// Server replacement (stubs/server): ticket purchase. Event dates with times and ticket
// categories (price, quota, sold) from stubs/server/purchase.json; month and date calendars, dates with
// their quotas, reservations checked against the quotas and stored (201 with a payment_url on this server
// whose page leads to the success or fail URL, also for a card-paid event made free; 200 for a free booking or one paid on
// the spot), subscriptions, and promo-code activations that lower the price of the user's next reservation by the code's rule.
package server

import java.io.File

@Suppress("UNCHECKED_CAST")
class PurchaseStore(seed: Map<String, Any?>) {
    val dates: List<MutableMap<String, Any?>> = (seed["dates"] as? List<Map<String, Any?>>).orEmpty().map { d ->
        LinkedHashMap(d).apply { this["quotas"] = (d["quotas"] as? List<Map<String, Any?>>).orEmpty().map { LinkedHashMap(it) } }
    }
    val promoCodes = seed["promo_codes"] as? List<Map<String, Any?>> ?: emptyList()
    val reservations = mutableListOf<MutableMap<String, Any?>>()
    val subscriptions = mutableListOf<Map<String, Any?>>()
    /** The active promo code of each user (by user id; 0 without a signed-in user). */
    val activePromo = HashMap<Long, Map<String, Any?>>()

    companion object {
        fun load(file: File = File(System.getProperty("server.purchase", "stubs/server/purchase.json"))) =
            PurchaseStore(Json.parse(file.readText()) as Map<String, Any?>)
    }
}

private fun Map<String, Any?>.num(key: String): Int = (this[key] as? Number)?.toInt() ?: this[key]?.toString()?.toIntOrNull() ?: 0

private fun quotas(date: Map<String, Any?>) = date["quotas"] as List<MutableMap<String, Any?>>

private fun remainder(quota: Map<String, Any?>) = quota.num("quota") - quota.num("sold")

/** A date as v4/event-dates/ answers it: each category with its status and the tickets left. */
private fun dateDetail(date: Map<String, Any?>) = mapOf(
    "event" to mapOf("id" to date["event"]), "start_date" to date["start_date"], "time" to date["time"],
    "close_sale_timer" to null, "place" to date["place"],
    "quotas" to quotas(date).map { q ->
        mapOf("category" to q["category"], "status" to if (remainder(q) > 0) "OPEN" else "CLOSE_VISIBLE", "remainder" to remainder(q))
    },
)

fun Router.purchaseRoutes(store: Store, details: DetailsStore) {
    val purchase = store.purchase
    fun ofEvent(call: Call) = purchase.dates.filter { it.num("event") == call.query["event"]?.toIntOrNull() }
    fun userId(call: Call) = (store.userByAccess(call.bearer)?.get("id") as? Number)?.toLong() ?: 0L

    route("GET", "v4/event-month-calendar/") { call ->
        val year = call.query["year"].orEmpty()
        ok(mapOf("months" to ofEvent(call).map { it["start_date"].toString() }.filter { it.startsWith("$year-") }
            .map { it.substring(5, 7).toInt() }.distinct().sorted()))
    }

    route("GET", "v4/event-dates-calendar/") { call ->
        val prefix = "%s-%02d-".format(call.query["year"].orEmpty(), call.query["month"]?.toIntOrNull() ?: 0)
        val days = ofEvent(call).filter { it["start_date"].toString().startsWith(prefix) }.groupBy { it["start_date"].toString() }
        ok(page(call, days.toSortedMap().map { (day, list) -> mapOf("date" to day, "times" to list.map { d -> mapOf("time" to d["time"], "min_price" to quotas(d).minOfOrNull { (it["category"] as Map<String, Any?>).num("price") }?.toString()) }) }))
    }

    route("GET", "v4/event-dates/") { call ->
        val list = ofEvent(call).filter { d ->
            (call.query["start_date"].isNullOrEmpty() || d["start_date"] == call.query["start_date"]) &&
                (call.query["time"].isNullOrEmpty() || d["time"] == call.query["time"])
        }
        ok(page(call, list.sortedBy { "${it["start_date"]} ${it["time"]}" }.map(::dateDetail)))
    }

    route("POST", "v4/reservations/") { call ->
        val event = call.int("event") ?: return@route fail(400, "event is required.")
        val counts = (call.body?.get("count_by_category") as? List<Map<String, Any?>>).orEmpty().filter { it.num("count") > 0 }
        val date = purchase.dates.firstOrNull { d ->
            d.num("event") == event && (call.str("date") == null || d["start_date"] == call.str("date")) &&
                (call.str("time") == null || d["time"] == call.str("time"))
        } ?: return@route fail(400, "No such event date.")
        if (counts.isEmpty()) return@route fail(400, "No tickets chosen.")
        synchronized(purchase) {
            val chosen = counts.map { c -> (quotas(date).firstOrNull { q -> (q["category"] as Map<String, Any?>).num("id") == c.num("category") }
                ?: return@route fail(400, "No such ticket category.")) to c.num("count") }
            if (chosen.any { (q, n) -> n > remainder(q) }) return@route fail(400, "Not enough tickets left.")
            var cost = chosen.sumOf { (q, n) -> (q["category"] as Map<String, Any?>).num("price") * n }
            // The app activates a code without its session (v2 sends no token): the user's own code, else the anonymous one.
            (purchase.activePromo.remove(userId(call)) ?: purchase.activePromo.remove(0L))?.let { promo ->
                cost = if (promo["percent"] != null) cost * (100 - promo.num("percent")) / 100 else maxOf(0, cost - promo.num("amount"))
            }
            // The service fee that the app shows and adds (EventFull.getFee): a percentage of the tickets' price.
            val e = details.events.firstOrNull { it.num("id") == event }
            val card = e?.get("type") == "certificate"
            val fee = (if (card) e?.get("cerificate_service_fee") else e?.get("service_fee"))?.toString()?.toDoubleOrNull() ?: 0.0
            cost += Math.round(cost * fee / 100).toInt()
            chosen.forEach { (q, n) -> q["sold"] = q.num("sold") + n }
            val id = purchase.reservations.size + 1
            purchase.reservations += linkedMapOf("id" to id, "event" to event, "date" to date["start_date"], "time" to date["time"],
                "cost" to cost, "paid" to (cost == 0), "success_url" to call.str("success_url"), "fail_url" to call.str("fail_url"),
                "email" to call.str("email"), "phone_number" to call.str("phone_number"), "count_by_category" to counts)
            // A booking (no bank named) is paid on the spot: 200, as a free one; a bank payment gets its page, and so does a
            // card-paid (certificate) event's free order: the app waits for the page of that type.
            if (call.str("payment_bank") == null || cost == 0 && !card) ok(emptyMap<String, Any?>())
            else created(mapOf("payment_url" to "http://${call.headers["host"]}/payments/$id/", "cost" to cost.toString(),
                "success_url" to call.str("success_url"), "fail_url" to call.str("fail_url")))
        }
    }

    // The payment page: "pay" marks the reservation paid and leads to its success URL, "cancel" to its fail URL.
    route("GET", "payments/{id}/") { call ->
        val r = purchase.reservations.firstOrNull { it.num("id") == call.args[0].toIntOrNull() } ?: return@route fail(404, "Not found.")
        when (call.query["action"]) {
            "pay" -> { r["paid"] = true; ok(Page("<html><head><meta http-equiv=\"refresh\" content=\"0;url=${r["success_url"]}\"></head></html>")) }
            "cancel" -> ok(Page("<html><head><meta http-equiv=\"refresh\" content=\"0;url=${r["fail_url"]}\"></head></html>"))
            else -> ok(Page("<html><body><p>${r["cost"]} RUB</p><a href=\"?action=pay\">Pay</a> <a href=\"?action=cancel\">Cancel</a></body></html>"))
        }
    }

    route("POST", "v3/subscriptions/") { call ->
        if (call.str("email").isNullOrBlank() && call.str("phone_number").isNullOrBlank()) return@route fail(400, "email or phone_number is required.")
        val s = call.body.orEmpty() + ("id" to purchase.subscriptions.size + 1)
        synchronized(purchase) { purchase.subscriptions += s }
        created(s)
    }

    route("POST", "v2/promo-code-activations/") { call ->
        val promo = purchase.promoCodes.firstOrNull { it["code"].toString().equals(call.str("code")?.trim(), ignoreCase = true) }
            ?: return@route fail(400, "Promo code not found.")
        synchronized(purchase) { purchase.activePromo[userId(call)] = promo }
        created(mapOf("id" to promo["id"], "code" to promo["code"]))
    }
}

/** An HTML page answer (the payment page) instead of JSON. */
class Page(val html: String)
