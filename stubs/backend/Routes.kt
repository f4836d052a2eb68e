// Handler table of the backend stand-in (stubs/backend/BackendServer.kt): method + path under /new/api/
// -> handler, one per Retrofit method of the app's interfaces (ProfileApi and FeedApi: proposed paths).
// A handler returns the "data" of the {isSuccess, data} answer, or Raw(...) for other shapes.
package stubs.backend

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/** A group's states as the groups filter offers them: the value sent, and the word shown. */
private val GROUP_STATES = listOf("LIVE" to "Live", "UPCOMING" to "Upcoming", "COMPLETED" to "Completed")

/**
 * Builds the backend's list of routes in the order they are registered: the local get, post, put
 * and del helpers each append a Route with its method, path, open flag and handler, and put and
 * del always register with the flag false. Every handler reads its request through the Req it is
 * given and reads or changes the shared state kept in the Store, such as users, bookings, groups,
 * showcases, orders, answers and video positions, so one route's write is what a later route reads
 * back. A bad request ends by throwing HttpError with a status and a message. Some handlers are
 * bound to two paths, so both paths answer alike, for example book for the two slot-booking paths
 * and video for the two position updates.
 */
internal fun routes(s: Store): List<Route> {
    val r = ArrayList<Route>()
    fun get(p: String, open: Boolean = false, h: (Req) -> Any?) { r += Route("GET", p, open, h) }
    fun post(p: String, open: Boolean = false, h: (Req) -> Any?) { r += Route("POST", p, open, h) }
    fun put(p: String, h: (Req) -> Any?) { r += Route("PUT", p, false, h) }
    fun del(p: String, h: (Req) -> Any?) { r += Route("DELETE", p, false, h) }
    fun need(v: String?, name: String): String = v ?: throw HttpError(400, "$name is required")
    fun now() = s.iso(System.currentTimeMillis())
    fun ok(vararg kv: Pair<String, Any?>) = Raw(obj("isSuccess" to true, *kv))
    val upload: (Req) -> Any? = { q ->
        val id = s.newId("f")
        s.files[id] = multipartFile(q.raw) ?: throw HttpError(400, "no file part")
        Raw(JsonPrimitive("${s.baseUrl}files/$id"))
    }

    // ---------------- OnboardApi, FeedbackApi ----------------
    get("users/requestOtp", open = true) { s.requestOtp(need(it.q("contact"), "contact"), it.q("countryCode") ?: "+91") }
    post("users/verifyOtp", open = true) { s.verifyOtp(it.b) }
    get("utils/chatIntro", open = true) { q ->
        val screens = s.seed.o("chatIntro")!!.get(q.q("type") ?: q.user?.s("clubType") ?: "CULINARY")?.asJsonArray
            ?: throw HttpError(404, "No chat intro for ${q.q("type")}")
        obj("backgroundImage" to "https://media.example/c/bg.png", "screens" to screens.map { e ->
            val t = e.asJsonObject
            // An image step moves on by itself once shown (its CTA's action only moves the story on); the
            // last step's CTA opens what follows.
            val tap = t.s("deeplink")?.let { obj("type" to "deeplink", "deeplink" to obj("deeplinkUrl" to it)) }
                ?: obj("type" to "action", "action" to obj("type" to "next"))
            obj("type" to t.s("type"), "title" to text(t.s("title")), "subTitle" to text(t.s("subTitle")),
                "cta" to obj("text" to t.s("cta"), "tapAction" to tap),
                "items" to t.strs("images").map { obj("image" to obj("url" to it), "heightFactor" to 1.0) })
        }, "exitPopup" to obj("title" to "Skip the intro?", "leftCtaText" to "Stay", "rightCtaText" to "Skip"))
    }
    // The tabs of the club the app asks for (a member joining another club gets that club's), else of the member's club.
    fun clubTabs(q: Req): List<JsonObject> = (q.q("clubType") ?: q.me.s("clubType")).let { club ->
        s.seed.objs("questionnaire").filter { (it.s("club") ?: club) == club } }
    get("onboarding/template") { q ->
        val saved = s.questionnaire[q.uid] ?: JsonObject()
        val mine = clubTabs(q)
        val tabs = mine.mapIndexed { i, t ->
            val resp = saved.o(t.s("tabId")!!)
            val values = resp?.objs("fields")?.associate { it.s("key") to it.s("value") }.orEmpty()
            t.copy().put("firstName", q.me.s("firstName")).put("progressText", "${i + 1} of ${mine.size}").put("fields", t.objs("fields").map { f ->
                f.copy().put("text", values[f.s("key")] ?: q.me.s(f.s("key")!!))
            }).put("options", t.objs("options").map { o ->
                o.copy().put("selected", resp?.o("selectedOption")?.i("id") == o.i("id"))
            })
        }
        obj("redirectToPosition" to minOf(saved.size(), tabs.size - 1), "tabs" to tabs)
    }
    put("onboarding/v2/updateResponse") { q ->
        val saved = s.questionnaire.getOrPut(q.uid) { JsonObject() }
        for (resp in q.b.objs("responses")) {
            val tab = s.seed.objs("questionnaire").firstOrNull { it.i("tabId") == resp.i("tabId") }
                ?: throw HttpError(400, "Unknown tabId ${resp.i("tabId")}")
            saved.add(tab.s("tabId"), resp)
            for (f in resp.objs("fields")) if (f.s("key") in setOf("firstName", "lastName", "email", "gender", "dob")) q.me.put(f.s("key")!!, f.s("value"))
            resp.o("instaFields")?.entrySet()?.forEach { (k, v) -> q.me.add(k, v) }
        }
        q.me.put("name", listOfNotNull(q.me.s("firstName"), q.me.s("lastName")).joinToString(" "))
        val tabs = clubTabs(q)
        val done = tabs.all { saved.has(it.s("tabId")) }
        (if (done) s.seed.o("welcome")!!.copy() else JsonObject())
            .put("event", obj("eventKey" to "QUESTIONNAIRE_UPDATED", "eventValue" to q.b.objs("responses").joinToString { it.s("tabId") ?: "" }))
    }
    get("users/getMembershipInfo") { q ->
        val paid = s.isPaid(q.uid)
        obj("memberCard" to obj("points" to (s.referrals(q.uid).i("rewardEarned") ?: 0),
            "title" to if (paid) "Member" else "Free member", "subtitle" to text(if (paid) "All inclusions unlocked" else "Become a member to unlock"),
            "tapAction" to s.deeplinkTap("becomeMember")),
            "inclusions" to s.seed.objs("inclusions").map { i ->
                obj("icon" to i.s("icon"), "title" to i.s("title"), "subtitle" to text(i.s("subtitle")),
                    "state" to if (paid) "ACTIVE" else "LOCKED", "showNotification" to false)
            })
    }
    get("users/meta") { q ->
        obj("isPaidUser" to s.isPaid(q.uid), "ongoingDeliveryCount" to 0, "bmartIndication" to false,
            "bmartOBState" to (s.bmart[q.uid]?.s("state") ?: "PRE_OB"), "showBMartTab" to true, "showMembershipTab" to !s.isPaid(q.uid),
            "referrals" to obj("enableBeauty" to true, "enableCulinary" to true),
            "groupFilters" to obj("showParentFilters" to true,
                "parentFilters" to listOf(obj("category" to "Status", "key" to "status", "isSelected" to false,
                    "subCategories" to listOf(obj("name" to "Status", "options" to GROUP_STATES.map { (v, t) ->
                        obj("key" to "status_" + v.lowercase(), "type" to "CHECKBOX", "isSelected" to false, "value" to v, "title" to t) })))),
                "quickFilters" to GROUP_STATES.map { (v, t) ->
                    obj("category" to "status", "key" to "status_" + v.lowercase(), "value" to t, "isClear" to false, "isSelected" to false) }))
    }
    put("users/detail") { q ->
        q.b.entrySet().filter { it.key !in setOf("_id", "token", "contact", "countryCode", "role", "type", "__v") && !it.value.isJsonNull }
            .forEach { (k, v) -> q.me.add(k, v) }
        if (q.b.has("firstName") || q.b.has("lastName")) q.me.put("name", listOfNotNull(q.me.s("firstName"), q.me.s("lastName")).joinToString(" "))
        // The club chosen, or the one whose questionnaire she completes (state ACTIVE, the club the request names): hers, and joined.
        (q.b.s("clubType") ?: q.q("clubType")?.takeIf { q.b.s("state") == "ACTIVE" })?.let { club ->
            q.me.put("clubType", club).put("clubsOnboarded", (q.me.strs("clubsOnboarded") + club).distinct()).put("showClubSelect", false) }
        q.me.put("updatedAt", now())
        s.userView(q.me)
    }
    get("users/detail") { s.userView(it.me) }
    get("users/membership") { q ->
        // A member with no paid order has no membership: an error answer, on which the app clears the one it kept.
        val order = s.orders.lastOrNull { it.s("userId") == q.uid && it.s("status") == "PAID" } ?: throw HttpError(404, "No membership")
        val m = obj("isActive" to true, "plan_type" to order.s("planType"), "type" to order.s("itemType"),
            "userId" to q.uid, "start_date" to order.get("paidAt")?.asLong, "price" to order.i("amount"), "purchase_type" to order.s("itemType"))
        m.copy().put("membership", m)
    }
    post("utils/fileUpload", h = upload)
    put("feedback/updateAppstoreFeedback") { q ->
        val old = q.me.o("feedbackInfo")
        q.me.put("feedbackInfo", obj("feedbackRating" to q.b.i("feedbackRating"), "feedbackText" to q.b.s("feedbackText"),
            "isStoreReviewSubmitted" to q.b.bool("isStoreReviewSubmitted"), "lastUpdated" to now(),
            "appStoreNotificationCount" to (old?.i("appStoreNotificationCount") ?: 0) + 1))
        s.userView(q.me)
    }

    // ---------------- HomeApi, MediaApi ----------------
    val home: (Req) -> Any? = { q ->
        val club = q.q("clubType") ?: q.me.s("clubType") ?: "CULINARY"
        val next = s.upcoming(q.uid).firstOrNull()
        val nextTitle = next?.let { s.workshop(it.s("itemCode"))?.s("title") }
        val cards = mutableListOf(s.card("header", obj("text" to text("Hi ${q.me.s("firstName") ?: "there"}", 20), "tag" to club)))
        if (next != null) cards += s.card("title_subtitle_card", obj("title" to text("Your next workshop", 14),
            "subTitle" to text("$nextTitle · ${s.label(next)}", 12)),
            s.deeplinkTap("workshopDetails", "itemCode" to next.s("itemCode"), "occurenceId" to next.s("occurenceId"), "title" to nextTitle))
        cards += s.workshops.filter { it.s("clubType") == club }.map { s.workshopCard(it, q.uid) }
        cards += s.workshops.filter { it.s("clubType") == club }.mapNotNull { it.s("influencerId") }.distinct()
            .mapNotNull { id -> s.seed.objs("experts").firstOrNull { it.s("_id") == id } }.map { e ->
                s.card("expert_card", obj("title" to text("Meet ${e.s("name")}", 16), "subTitle" to text(e.s("tag"), 12)),
                    obj("type" to "action", "action" to obj("type" to "expertInfo", "expertInfo" to obj("influencerId" to e.s("_id"), "source" to "home"))))
            }
        // The getting-started videos, each from where the member left it (video/updatePosition).
        cards += s.seed.objs("faqs").flatMap { it.objs("videos") }.map { v ->
            s.card("middle_text_view", obj("displayText" to text("Watch: ${v.s("title")}", 14)), obj("type" to "action", "action" to obj("type" to "viewVideo",
                "viewVideo" to obj("url" to v.s("videoUrl"), "title" to text(v.s("title")), "videoId" to v.s("videoId"),
                    "position" to (s.videoPositions["${q.uid}/${v.s("videoId")}"] ?: 0L)))))
        }
        cards += s.card("divider", obj("view" to obj("height" to 1, "color" to "#E0E0E0")))
        cards += s.card("middle_text_view", obj("displayText" to text("Invite friends with code ${q.me.s("referralCode")}", 14)),
            s.deeplinkTap("referrals"))
        cards += s.card("middle_text_view", obj("displayText" to text("Need help? Chat with us", 14)),
            obj("type" to "action", "action" to obj("type" to "intercom")))
        obj("results" to cards)
    }
    get("homescreen/fetchHomeScreen", h = home)
    get("utils/vimeo") { q -> obj("encodedUrl" to need(q.q("recordingUrl"), "recordingUrl")) }
    val userInfo: (String?) -> Any? = { id ->
        val u = s.user(id) ?: throw HttpError(404, "No user $id")
        obj("name" to s.name(id), "profileUrl" to u.s("profileImg"), "items" to listOf(
            obj("label" to "Workshops attended", "value" to s.attended(id!!).size.toString()),
            obj("label" to "Showcases", "value" to s.showcases.count { it.s("memberId") == id }.toString()),
            obj("label" to "Club", "value" to u.s("clubType"))))
    }
    get("users/macroData/{userId}") { userInfo(it.p("userId")) }
    get("users/info") { userInfo(it.q("id")) }
    get("users/homeUtilities") { q ->
        // A plain start: the member's missing details first, then a rating for an attended workshop.
        val dl = q.q("deeplink") ?: return@get if (q.me.s("email") == null || q.me.s("dob") == null)
            s.card("detail_popup", obj("title" to text("Complete your profile", 20), "subTitle" to text("Add your email and birthday to get workshop reminders", 14),
                "cta" to obj("text" to "Add details", "color" to "#FFD54F", "tapAction" to s.deeplinkTap("onboarding"))))
        else s.attended(q.uid).firstOrNull { s.feedback["${q.uid}/${it.s("occurenceId")}"] == null }?.let { sl ->
            val w = s.workshop(sl.s("itemCode"))!!
            s.card("lottie_popup", obj("titleText" to text("How was ${w.s("title")}?", 18), "centerText" to text("Rate it to help ${s.name(w.s("influencerId"))}", 14),
                "cta" to obj("text" to "Rate it", "tapAction" to obj("type" to "action", "action" to obj("type" to "feedback", "feedback" to obj(
                    "courseId" to w.s("itemCode"), "occurenceId" to sl.s("occurenceId"), "workshopName" to w.s("title"),
                    "influencerName" to s.name(w.s("influencerId")), "clubType" to w.s("clubType")))))))
        }
        val w = Regex("itemCode=([A-Za-z0-9]+)").find(dl)?.groupValues?.get(1)?.let(s::workshop)
        val g = Regex("channelUrl=([^&]+)").find(dl)?.groupValues?.get(1)?.let { java.net.URLDecoder.decode(it, "UTF-8") }?.let(s::group)
        val from = Regex("[?&]userId=([^&]+)").find(dl)?.groupValues?.get(1)
        if (w != null) s.workshopCard(w, q.uid)
        // A group shared by a member is a gift to one outside it: the offering popup, whose button adds her and opens the group.
        else if (g != null && q.uid !in g.strs("members")) s.card("offering_popup", obj("groupId" to g.s("channelUrl"), "referrerId" to from,
            "referrerDeeplink" to dl, "title" to text("${from?.let(s::name) ?: "A member"} invites you to ${g.s("name")}", 18), "price" to text("Free", 20),
            "offerings" to listOf(obj("title" to "In the group", "icon" to g.s("coverUrl"),
                "items" to listOf("Chat with ${g.s("influencerName")}", "Polls and quizzes", "Share your work in the showcase"))),
            "cta" to obj("text" to "Join for free", "tapAction" to s.deeplinkTap("launchGroup", "channelUrl" to g.s("channelUrl")))))
        else if (g != null) s.card("lottie_popup", obj("titleText" to text("Shared from ${g.s("name")}", 18),
            "cta" to obj("text" to "Open group", "tapAction" to s.deeplinkTap("launchGroup", "channelUrl" to g.s("channelUrl")))))
        else s.card("header", obj("text" to text("Opening ${dl.substringAfter("://").substringBefore('?')}")), obj("type" to "deeplink", "deeplink" to obj("deeplinkUrl" to dl)))
    }
    val video: (Req) -> Any? = { q ->
        s.videoPositions["${q.uid}/${q.b.s("videoId") ?: need(q.b.s("url"), "url")}"] = q.b.get("position")?.asLong ?: 0L
        null
    }
    put("video/updatePosition", video)
    put("onboarding/videoUpdate", video)
    // A B-Mart step's tap action. The trailer is the full-screen video (its clips served below, each where the member
    // left it); its CTA moves the steps on to CHAT_INTRO (the app PUTs that state) and opens that step.
    fun bmartTap(uid: String, step: String): JsonObject = when (step) {
        "FORM" -> s.deeplinkTap("form", "formId" to "f1"); "CHAT_INTRO" -> s.deeplinkTap("chatIntro", "type" to s.user(uid)?.s("clubType"))
        else -> s.seed.o("videos")!!.o("bmart")!!.let { v ->
            fun vid(o: JsonObject) = o.copy().put("videoUrl", "${s.baseUrl}media/${o.s("videoId")}")
                .put("position", s.videoPositions["$uid/${o.s("videoId")}"] ?: 0L)
            obj("type" to "action", "action" to obj("type" to "fullScreenVideo", "fullScreenVideo" to obj("source" to "bmart",
                "hindiVideo" to vid(v.o("hindi")!!), "englishVideo" to vid(v.o("english")!!), "footerText" to v.s("title"),
                "endCta" to obj("text" to "Continue", "tapAction" to bmartTap(uid, "CHAT_INTRO")))))
        }
    }
    val bmartView: (String) -> Any? = { uid ->
        val st = s.bmart.getOrPut(uid) { obj("state" to "PRE_OB", "bmartContactSaved" to false) }
        val step = when (st.s("state")) { "PRE_OB", "TRAILER" -> "TRAILER"; "CHAT_INTRO" -> "CHAT_INTRO"; "FORM" -> "FORM"; else -> null }
        obj("state" to st.s("state"), "bmartContactSaved" to st.bool("bmartContactSaved"), "ticker" to "Step ${step ?: "done"}",
            "steps" to step?.let { obj("step" to it, "title" to it.lowercase().replace('_', ' '), "formId" to "f1",
                "tapAction" to bmartTap(uid, it)) })
    }
    // The media host's clip of a seeded video: a second of silence (8 kHz, 8-bit mono WAV), which the app's player plays.
    get("media/{videoId}", open = true) { q ->
        if (s.seed.o("videos")!!.entrySet().none { (_, v) -> v.asJsonObject.entrySet().any { (_, o) -> (o as? JsonObject)?.s("videoId") == q.p("videoId") } })
            throw HttpError(404, "No video ${q.p("videoId")}")
        java.nio.ByteBuffer.allocate(44 + 8000).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + 8000)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
            .put("data".toByteArray()).putInt(8000).put(ByteArray(8000) { 0x80.toByte() }).array()
    }
    get("onboarding/bmartOB") { bmartView(it.uid) }
    put("onboarding/bmartOB") { q ->
        val st = s.bmart.getOrPut(q.uid) { obj("state" to "PRE_OB", "bmartContactSaved" to false) }
        q.b.s("state")?.let { st.put("state", it) }
        q.b.bool("bmartContactSaved")?.let { st.put("bmartContactSaved", it) }
        bmartView(q.uid)
    }
    del("users/logout") { q -> s.logout(q.token); null }
    post("tokens/add") { q -> s.deviceTokens[need(q.b.s("deviceId"), "deviceId")] = q.b.copy().put("userId", q.uid); null }
    get("banner/videoScreen/{infoType}") { q ->
        val v = s.seed.o("videos")!!.o(q.p("infoType")) ?: throw HttpError(404, "No video screen ${q.p("infoType")}")
        fun vid(o: JsonObject) = o.copy().put("isEnabled", true).put("videoPosition", s.videoPositions["${q.uid}/${o.s("videoId")}"] ?: 0L)
        obj("toolbarTitle" to v.s("toolbarTitle"), "title" to text(v.s("title")), "hindiVideo" to vid(v.o("hindi")!!),
            "englishVideo" to vid(v.o("english")!!), "source" to q.p("infoType"))
    }
    get("utils/expertDetails") { q ->
        val e = s.seed.objs("experts").firstOrNull { it.s("_id") == q.q("userId") } ?: throw HttpError(404, "No expert ${q.q("userId")}")
        obj("heading" to text(e.s("name"), 18), "text" to text(e.s("about")), "items" to e.strs("points").map { obj("text" to it) })
    }
    get("homescreen/infoBanner") { q ->
        val next = s.upcoming(q.uid).firstOrNull()
        if (next == null || "${q.uid}/INFO" in s.hiddenBanners) obj("isVisible" to false)
        else obj("isVisible" to true, "type" to "TIMER", "data" to obj("startDate" to next.get("at").asLong,
            "endDate" to next.get("at").asLong + (s.workshop(next.s("itemCode"))?.i("duration") ?: 60) * 60_000L,
            "occurenceId" to next.s("occurenceId"), "itemCode" to next.s("itemCode"), "postType" to "LIVE",
            "text" to "${s.workshop(next.s("itemCode"))?.s("title")} starts in", "postTimerText" to "Live now"))
    }
    put("banner/updateVisibility") { q ->
        val key = "${q.uid}/${q.b.s("bannerType") ?: "INFO"}"
        if (q.b.s("action").equals("SHOW", true)) s.hiddenBanners.remove(key) else s.hiddenBanners.add(key)
        null
    }
    post("utils/fileUrlUpload") { q -> obj("urls" to q.b.objs("urls").map { it.copy().put("destinationUrl", it.s("sourceUrl")) }) }
    get("files/{id}", open = true) { q -> s.files[q.p("id")] ?: throw HttpError(404, "No file") }
    post("users/createDeeplink") { q ->
        val code = s.newId("l")
        val dl = need(q.b.s("deeplink"), "deeplink")
        s.deeplinks[code] = dl
        // The link opens on the app's link host: the destination and query of the link asked for.
        val rest = dl.substringAfter("://")
        obj("deeplink" to "https://deeplink.example/" + if (rest.substringBefore('/').contains('.')) rest.substringAfter('/') else rest)
    }
    get("l/{code}", open = true) { q -> obj("deeplink" to (s.deeplinks[q.p("code")] ?: throw HttpError(404, "No link"))) }

    // ---------------- WorkshopApi ----------------
    get("workshop") { q ->
        obj("results" to s.workshops.filter { w -> (q.q("clubType") ?: w.s("clubType")) == w.s("clubType") &&
            (q.q("batchCode") ?: w.s("batchCode")) == w.s("batchCode") && q.q("workshopType").let { t -> t == null || t == w.s("courseType") ||
                t == w.s("category") || s.workshops.none { it.s("courseType") == t || it.s("category") == t } } }.map { s.workshopCard(it, q.uid) })
    }
    fun workshopPage(q: Req, overview: Boolean): Any? {
        val w = s.workshop(q.q("itemCode")) ?: throw HttpError(404, "No workshop ${q.q("itemCode")}")
        val mine = s.bookedSlotOf(q.uid, w.s("itemCode"))
        val shown = mine ?: s.slot(q.q("occurenceId"))?.takeIf { it.s("itemCode") == w.s("itemCode") } ?: w.objs("slots").firstOrNull { !s.isPast(it) }
        val open = w.objs("slots").filter { !s.isPast(it) }
        val bookUrl = "storefrontItem/updateSlotBooking"
        // The footer as WorkshopDetailFragment reads it (footer.footerData); booking is an api tap (the app's choose-slot popup of
        // slotData where more than one batch is open), cancelling the app's cancel popup.
        val cta = when {
            mine != null && s.isPast(mine) -> obj("text" to text("Attended"))
            mine != null -> obj("text" to text("Cancel booking"), "tapAction" to obj("type" to "action", "action" to obj("type" to "popup",
                "popup" to obj("type" to "cancel"), "api" to obj("url" to "$bookUrl?itemCode=${w.s("itemCode")}&occurenceId=${mine.s("occurenceId")}&action=CANCEL"))))
            open.size > 1 -> obj("text" to text("Choose a slot"), "tapAction" to obj("type" to "action", "action" to obj("type" to "popup", "popup" to obj("type" to "slotData"))))
            shown != null -> obj("text" to text("Book this slot"), "tapAction" to s.apiTap("$bookUrl?itemCode=${w.s("itemCode")}&occurenceId=${shown.s("occurenceId")}&action=BOOK"))
            else -> obj("text" to text("No slots open"))
        }
        return obj("results" to if (overview) listOf(
            s.card("header", obj("text" to text(w.s("title"), 20))),
            s.card("title_subtitle_card", obj("title" to text("About"), "subTitle" to text(w.s("about")))),
            s.card("date_time", obj("date" to text(shown?.let(s::label)), "time" to text("${w.i("duration")} min")))) else listOf(
            s.card("middle_text_view", obj("displayText" to text("With ${s.name(w.s("influencerId"))}")),
                s.deeplinkTap("viewProfile", "influncer_id" to w.s("influencerId")))),
            "footer" to obj("footerData" to obj("type" to "LEFT_TEXT_RIGHT_CTA", "rightCta" to cta,
                "leftText" to text(if (mine != null) "You are booked: ${s.label(mine)}" else "${open.size} slots open")),
                "slotData" to obj("cta" to obj("text" to text("Book"), "tapAction" to s.apiTap(bookUrl)),
                    "workShop" to obj("title" to text(w.s("title")), "image" to w.s("image")),
                    "slotPopupItems" to open.map { sl -> obj("id" to sl.s("occurenceId"), "date" to sl.s("date"),
                        "itemCode" to w.s("itemCode"), "occurenceId" to sl.s("occurenceId")) })))
    }
    get("workshop/v1/details") { workshopPage(it, false) }
    get("workshop/v1/overview") { workshopPage(it, true) }
    get("workshop/syllabus") { q ->
        val ws = s.workshops.filter { it.s("courseType") == q.q("courseType") }
        if (ws.isEmpty()) throw HttpError(404, "No course ${q.q("courseType")}")
        val done = s.attended(q.uid).map { it.s("itemCode") }.toSet()
        // Anchor ids are the anchors' positions: SyllabusFragment reads selectedAnchor and a workshop's anchorId as both.
        val anchors = ws.map { it.i("anchorId") }.distinct().sortedBy { it }
        obj("criteria" to obj("text" to "Attend ${ws.size} workshops and pass the quiz", "icon" to s.course(q.q("courseType"))?.s("icon")),
            "selectedAnchor" to anchors.indexOf(anchors.firstOrNull { a -> ws.any { it.i("anchorId") == a && it.s("itemCode") !in done } } ?: anchors.last()),
            "anchors" to anchors.map { a -> obj("id" to anchors.indexOf(a), "title" to "Step $a", "isCompleted" to ws.filter { it.i("anchorId") == a }.all { it.s("itemCode") in done }) },
            "workshops" to ws.map { w ->
                val c = s.workshopCard(w, q.uid)
                obj("anchorId" to anchors.indexOf(w.i("anchorId")), "workshopName" to w.s("title"), "workshopImage" to w.s("image"),
                    "workshopDate" to c.o("data")!!.o("description"), "expertName" to s.name(w.s("influencerId")),
                    "expertImage" to s.img(w.s("influencerId")), "tagContainer" to c.o("data")!!.o("topContainer"), "tapAction" to c.o("tapAction"))
            })
    }
    val book: (Req) -> Any? = { q ->
        val occ = need(q.q("occurenceId") ?: q.b.s("bookedOccurenceId") ?: q.b.s("occurenceId"), "occurenceId")
        val sl = s.slot(occ) ?: throw HttpError(404, "No slot $occ")
        val itemCode = q.q("itemCode") ?: q.b.s("itemCode") ?: sl.s("itemCode")
        if (itemCode != sl.s("itemCode")) throw HttpError(400, "Slot $occ is not of $itemCode")
        val action = (q.q("action") ?: q.b.s("actionStatus") ?: "BOOK").uppercase()
        val mine = s.booked(q.uid)
        if (s.isPast(sl)) throw HttpError(400, "Slot $occ is over")
        if (action == "CANCEL") {
            if (!mine.remove(occ)) throw HttpError(400, "Slot $occ is not booked")
        } else {
            s.bookedSlotOf(q.uid, itemCode)?.let { mine.remove(it.s("occurenceId")) }
            mine += occ
            s.groups.firstOrNull { it.s("occurenceId") == occ }?.let { g -> if (q.uid !in g.strs("members")) g.arr("members").add(q.uid) }
        }
        obj("event" to obj("eventKey" to if (action == "CANCEL") "SLOT_CANCELLED" else "SLOT_BOOKED", "eventValue" to occ),
            "itemCode" to itemCode, "occurenceId" to occ, "booked" to (occ in mine))
    }
    post("storefrontItem/updateSlotBooking", h = book)
    post("workshop/updateSlot", h = book)
    get("users/v1/courses") { q ->
        val mine = s.booked(q.uid).mapNotNull { s.slot(it)?.s("itemCode") }.mapNotNull(s::workshop).map { it.s("courseType") }.toSet()
        val club = q.q("clubType") ?: q.me.s("clubType")
        obj("items" to s.seed.objs("courses").filter { it.s("courseType") in mine || it.s("clubType") == club }.mapIndexed { i, c ->
            val passed = s.examPassed(q.uid, c.s("courseType"))
            obj("category" to c.s("category"), "workshopLabel" to c.s("title"), "courseType" to c.s("courseType"), "batchCode" to c.s("batchCode"),
                "workshopIconUrl" to c.s("icon"), "isDefault" to (i == 0), "certificateUrl" to if (passed) c.s("certificate") else null,
                "completionMessage" to if (passed) "Course completed" else null)
        })
    }
    val sessions: (Req) -> Any? = { q ->
        val st = q.q("state")?.uppercase().orEmpty()
        val all = s.booked(q.uid).mapNotNull(s::slot).filter { sl ->
            val w = s.workshop(sl.s("itemCode"))!!
            (q.q("category") ?: w.s("courseType")).orEmpty().split('+', ' ').any { it == w.s("courseType") || it == w.s("category") ||
                it == s.course(w.s("courseType"))?.s("category") } &&
                when { "UPCOMING" in st -> !s.isPast(sl); "COMPLETED" in st || "PAST" in st -> s.isPast(sl); "MISSED" in st -> false; else -> true }
        }.sortedBy { it.get("at").asLong }.map { s.sessionItem(q.uid, it) }
        val booked = s.booked(q.uid).mapNotNull(s::slot)
        page(all, q.qi("page", 1), q.qi("limit", 10), "items", "totalCountUpcoming" to booked.count { !s.isPast(it) },
            "totalCountCompleted" to booked.count(s::isPast), "totalCountMissed" to 0)
    }
    get("sessions/v1/courses", h = sessions)
    get("programs") { q ->
        val cs = s.seed.objs("courses").filter { it.s("clubType") == (q.q("clubType") ?: q.me.s("clubType")) }
        obj("header" to obj("title" to "Programs"), "text" to "${cs.size} courses", "items" to cs.map { c ->
            obj("title" to c.s("title"), "isCompleted" to s.examPassed(q.uid, c.s("courseType")), "isLocked" to false,
                "icon" to obj("url" to c.s("icon")), "tapAction" to s.deeplinkTap("course", "courseType" to c.s("courseType")))
        }, "courses" to s.workshops.filter { w -> cs.any { it.s("courseType") == w.s("courseType") } }.map { s.workshopCard(it, q.uid) })
    }
    get("courses/details") { q ->
        val c = s.course(q.q("courseType")) ?: throw HttpError(404, "No course ${q.q("courseType")}")
        val done = s.attended(q.uid).map { it.s("itemCode") }.toSet()
        val ws = s.workshops.filter { it.s("courseType") == c.s("courseType") }
        obj("header" to obj("title" to c.s("title"), "icon" to c.s("icon"), "subtitle" to text("${ws.count { it.s("itemCode") in done }} of ${ws.size} attended")),
            "text" to text("Attend every workshop, then pass the quiz"),
            "items" to ws.map { w -> val card = s.workshopCard(w, q.uid)
                obj("title" to w.s("title"), "isCompleted" to (w.s("itemCode") in done), "isLocked" to false,
                "isArrowVisible" to true, "subTitle" to card.o("data")!!.o("description"), "tapAction" to card.o("tapAction")) })
    }
    get("storefrontItem/v1/beauty/upcomingFree") { q ->
        val w = s.workshops.firstOrNull { w -> w.s("influencerId") == (q.q("influencerId")?.ifEmpty { null } ?: w.s("influencerId")) && (w.i("price") ?: 0) == 0 &&
            s.bookedSlotOf(q.uid, w.s("itemCode")) == null && w.objs("slots").any { !s.isPast(it) && it.s("occurenceId") != q.q("occurenceId") } }
        obj("offering" to w?.let { obj("title" to "Your free workshop with ${s.name(it.s("influencerId"))}", "icon" to it.s("image"),
            "claimTitle" to "Claim a free seat", "claimText" to "Pick a slot, it is on us", "skipText" to "Later",
            "skipDetailCollection" to true, "isInfluencerWorkshop" to false,
            "items" to it.objs("slots").filter { sl -> !s.isPast(sl) }.map { sl ->
                obj("_id" to it.s("itemCode"), "itemPublicCode" to it.s("itemCode"), "occurenceId" to sl.s("occurenceId"),
                    "influencerId" to it.s("influencerId"), "title" to it.s("title"), "imageUrl" to it.s("image"),
                    "category" to it.s("category"), "course_type" to it.s("courseType"), "duration" to "${it.i("duration")} min",
                    "date" to text(s.label(sl)), "priceText" to text("Free"), "ctaText" to "Claim now")
            }) })
    }
    get("exam/passed") { q ->
        val passed = s.examPassed(q.uid, need(q.q("courseType"), "courseType"))
        obj("icon" to s.course(q.q("courseType"))?.s("icon"), "title" to text(if (passed) "Quiz passed" else "Quiz not passed yet"),
            "subTitle" to text(if (passed) "Your certificate is ready" else "Pass the course quiz to get your certificate"))
    }
    get("trips/influencer/reviews/{influencer_id}") { q ->
        val mine = s.workshops.filter { it.s("influencerId") == q.p("influencer_id") }.flatMap { it.objs("slots") }.map { it.s("occurenceId") }.toSet()
        val all = s.feedback.filter { it.key.substringAfter('/') in mine }.map { (k, f) ->
            val uid = k.substringBefore('/')
            obj("feedbackId" to k, "name" to s.name(uid), "img_url" to s.img(uid), "rating" to f.i("rating"), "review" to f.s("comment"),
                "date" to f.s("date"), "courseTitle" to s.workshop(s.slot(k.substringAfter('/'))?.s("itemCode"))?.s("title"))
        }
        page(all, q.qi("page", 1), q.qi("limit", 10), "results", "averageRating" to all.mapNotNull { it.i("rating") }.average().takeIf { !it.isNaN() },
            "totalRatingCount" to all.size)
    }

    // ---------------- AssignmentApi ----------------
    fun assignment(occ: String) = s.seed.objs("assignments").firstOrNull { it.s("occurenceId") == occ } ?: throw HttpError(404, "No assignment for $occ")
    fun isExpertOf(uid: String, occ: String?) = s.workshop(s.slot(occ)?.s("itemCode"))?.s("influencerId") == uid
    fun assignmentView(occ: String, uid: String): JsonObject {
        val a = assignment(occ)
        val sl = s.slot(occ)!!
        val w = s.workshop(sl.s("itemCode"))!!
        val sub = a.o("submissions")!!.o(uid)
        return obj("brief" to a.s("brief"), "submitInfo" to a.s("submitInfo"), "inspiration" to a.o("inspiration"),
            "instructions" to a.arr("instructions"), "reasons" to a.arr("reasons"), "ratings" to obj("orientation" to "HORIZONTAL", "rating" to a.arr("ratings")),
            "submittedAssignment" to sub?.arr("submittedAssignment"), "isSubmitted" to (sub != null && sub.o("resubmit") == null), "isReviewed" to (sub?.o("reviewDetails") != null),
            "askedToResubmit" to (sub?.o("resubmit")?.bool("show") == true), "resubmit" to sub?.o("resubmit"), "reviewDetails" to sub?.o("reviewDetails"),
            "reviewBy" to sub?.s("reviewBy")?.let { obj("name" to s.name(it), "type" to "EXPERT", "image" to s.img(it)) },
            "workshopInfo" to obj("title" to w.s("title"), "image" to w.s("image"), "sessionDate" to sl.s("date"),
                "dueDate" to s.iso(s.dueAt(sl)), "submittedDate" to sub?.s("submittedDate")),
            "userInfo" to obj("title" to s.name(uid), "image" to s.img(uid),
                // A submission not yet reviewed awaits its review until the assignment is due.
                "pendingDate" to if (sub != null && sub.o("reviewDetails") == null) s.iso(s.dueAt(sl)) else null))
    }
    get("assignments/list") { q ->
        val occs = if (q.me.s("role") == "INFLUENCER") s.slots.keys.filter { isExpertOf(q.uid, it) } else s.booked(q.uid).toList()
        val items = occs.filter { o -> s.seed.objs("assignments").any { it.s("occurenceId") == o } }.map { o ->
            val sl = s.slot(o)!!
            val w = s.workshop(sl.s("itemCode"))!!
            val subs = assignment(o).o("submissions")!!.entrySet().map { it.value.asJsonObject }
            obj("_id" to o, "occurenceId" to o, "itemCode" to w.s("itemCode"), "title" to w.s("title"), "imgUrl" to w.s("image"),
                "batchCode" to w.s("batchCode"), "clubType" to w.s("clubType"), "date" to sl.s("date"),
                "totalCount" to subs.size, "reviewedCount" to subs.count { it.o("reviewDetails") != null })
        }
        page(items, q.qi("page", 1), q.qi("limit", 10), "items", "hideReview" to false)
    }
    get("assignments/all") { q ->
        val list = s.booked(q.uid).filter { o -> s.seed.objs("assignments").any { it.s("occurenceId") == o } &&
            (q.q("batchCode") ?: s.workshop(s.slot(o)?.s("itemCode"))?.s("batchCode")) == s.workshop(s.slot(o)?.s("itemCode"))?.s("batchCode") }.map { o ->
            val v = assignmentView(o, q.uid)
            obj("workshopInfo" to v.o("workshopInfo"), "occurenceId" to o, "assignmentId" to "$o~${q.uid}", "isLocked" to !s.isPast(s.slot(o)!!),
                "isSubmitted" to v.bool("isSubmitted"), "isReviewed" to v.bool("isReviewed"), "askedToResubmit" to v.bool("askedToResubmit"),
                "review" to v.o("reviewDetails")?.s("complimentText"))
        }
        val pg = page(list, q.qi("page", 1), q.qi("limit", 10), "assignments")
        obj("assignments" to pg.arr("assignments"), "totalCount" to list.size, "totalCompleted" to list.count { it.bool("isSubmitted") == true },
            "totalPending" to list.count { it.bool("isSubmitted") != true }, "minCount" to 1,
            "criteria" to obj("text" to "Submit at least one assignment", "icon" to "https://media.example/i/tip.png"))
    }
    get("assignments/influencer/{occurenceId}") { q ->
        val occ = q.p("occurenceId")
        if (!isExpertOf(q.uid, occ)) throw HttpError(403, "Only the workshop's expert reviews it")
        val subs = assignment(occ).o("submissions")!!.entrySet().map { (uid, v) -> uid to v.asJsonObject }
        val items = subs.filter { q.qb("reviewed") == null || (it.second.o("reviewDetails") != null) == q.qb("reviewed") }.map { (uid, sub) ->
            obj("userId" to uid, "nickname" to s.name(uid), "profileUrl" to s.img(uid), "assignmentId" to "$occ~$uid",
                "submittedDate" to sub.s("submittedDate"), "askedToResubmit" to (sub.o("resubmit")?.bool("show") == true),
                "channelUrl" to s.groups.firstOrNull { it.s("occurenceId") == occ }?.s("channelUrl"))
        }
        // The expert's list shows its header's dueDate as it comes (its subtitle): a text, not the date the member's view formats.
        page(items, q.qi("page", 1), q.qi("limit", 10), "items", "brief" to assignment(occ).s("brief"),
            "workshopInfo" to assignmentView(occ, q.uid).o("workshopInfo")!!.apply { addProperty("dueDate", "Assignment due by " +
                java.text.SimpleDateFormat("dd MMMM", java.util.Locale.US).format(s.dueAt(s.slot(occ)!!))) },
            "totalReviewedCount" to subs.count { it.second.o("reviewDetails") != null }, "totalUnreviewedCount" to subs.count { it.second.o("reviewDetails") == null })
    }
    get("assignments/influencer") { q ->
        val id = need(q.q("assignmentId"), "assignmentId")
        if (!isExpertOf(q.uid, id.substringBefore('~'))) throw HttpError(403, "Only the workshop's expert reviews it")
        assignmentView(id.substringBefore('~'), id.substringAfter('~'))
    }
    put("assignments/influencer") { q ->
        val id = need(q.q("assignmentId"), "assignmentId")
        val occ = id.substringBefore('~')
        if (!isExpertOf(q.uid, occ)) throw HttpError(403, "Only the workshop's expert reviews it")
        val sub = assignment(occ).o("submissions")!!.o(id.substringAfter('~')) ?: throw HttpError(404, "Nothing submitted")
        // A resubmission request is shown to the member, with its reason, until she submits again.
        sub.put("reviewDetails", q.b.o("reviewDetails")).put("resubmit", q.b.o("resubmit")?.put("show", true)?.put("info", obj("text" to
            "Please submit it again: " + q.b.o("resubmit")?.o("reason")?.s("name")))).put("reviewBy", q.uid)
        null
    }
    get("assignments/{occurenceId}") { q -> assignmentView(q.p("occurenceId"), q.uid) }
    put("assignments/{occurenceId}") { q ->
        val occ = q.p("occurenceId")
        if (occ !in s.booked(q.uid)) throw HttpError(403, "Workshop $occ is not booked")
        val imgs = q.b.objs("submittedAssignment").filter { !it.s("imgUrl").isNullOrEmpty() }
        if (imgs.isEmpty()) throw HttpError(400, "submittedAssignment is empty")
        assignment(occ).o("submissions")!!.add(q.uid, obj("submittedAssignment" to imgs.map { obj("imgUrl" to it.s("imgUrl"), "id" to it.i("id")) },
            "submittedDate" to now(), "isSubmitted" to true))
        assignmentView(occ, q.uid)
    }

    // ---------------- GroupService ----------------
    val myGroups: (Req) -> Any? = { q ->
        val term = q.q("search")?.lowercase()
        // filter: "key:value+value,key:value" (a value may carry "::custom"); the key this stand-in knows is status.
        val states = q.q("filter")?.split(",")?.map { it.split(":", limit = 2) }?.firstOrNull { it[0] == "status" && it.size == 2 }
            ?.let { it[1].split("+").map { v -> v.substringBefore("::") } }
        page(s.groups.filter { q.uid in it.strs("members") && (term == null || term in it.s("name").orEmpty().lowercase()) &&
            (states == null || s.groupState(it) in states) }
            .map { s.groupItem(it, q.uid) }, q.qi("page", 1), q.qi("limit", 10))
    }
    get("users/v1/sessionsForUser", h = myGroups)
    get("users/v2/messagesForGroup") { q ->
        val g = s.group(q.q("channelUrl")).also { s.member(it, q.uid) }
        page(g.objs("messages").reversed().map { s.chatItem(g, it, q.uid) }, q.qi("page", 1), q.qi("limit", 20))
    }
    get("sessiongroup/getPinnedMessages") { q ->
        val g = s.group(q.q("url")).also { s.member(it, q.uid) }
        g.objs("messages").filter { it.bool("pinned") == true }.map { s.chatItem(g, it, q.uid) }
    }
    get("sessiongroup/v1/membersForGroup") { q ->
        val g = s.group(q.q("channelUrl")).also { s.member(it, q.uid) }
        page(g.strs("members").map { id -> obj("_id" to id, "userId" to id, "nickname" to s.name(id), "profile_url" to s.img(id),
            "channelUrl" to g.s("channelUrl"), "channelName" to g.s("name"), "type" to s.user(id)?.s("role")) }, q.qi("page", 1), q.qi("limit", 20))
    }
    get("workshop/showcaseEligible") { q ->
        val slots = if (q.me.s("role") == "INFLUENCER") s.slots.keys.filter { isExpertOf(q.uid, it) }.mapNotNull { s.slot(it) } else s.attended(q.uid)
        val items = slots.filter { sl -> s.groups.any { it.s("occurenceId") == sl.s("occurenceId") && it.bool("showcaseEnabled") == true } }.map { sl ->
            val w = s.workshop(sl.s("itemCode"))!!
            val scs = s.showcases.filter { it.s("sessionOccurenceId") == sl.s("occurenceId") }
            obj("_id" to sl.s("occurenceId"), "occurenceId" to sl.s("occurenceId"), "itemCode" to w.s("itemCode"), "title" to w.s("title"),
                "imgUrl" to w.s("image"), "batchCode" to w.s("batchCode"), "clubType" to w.s("clubType"), "date" to sl.s("date"),
                "totalCount" to scs.size, "reviewedCount" to scs.count { it.bool("reviewed") == true })
        }
        page(items, q.qi("page", 1), q.qi("limit", 10), "items", "hideReview" to (q.me.s("role") != "INFLUENCER"))
    }
    get("sessionGroup/widgets/{channelUrl}") { q ->
        val g = s.group(q.p("channelUrl")).also { s.member(it, q.uid) }
        obj("widgets" to g.strs("widgets").map { a -> obj("title" to a.lowercase().replaceFirstChar { it.uppercase() }, "action" to a,
            "icon" to "https://media.example/i/${a.lowercase()}.png",
            "isActive" to when (a) { "SHOWCASE" -> g.bool("showcaseEnabled") == true || isExpertOf(q.uid, g.s("occurenceId")); "CHATROOM" -> g.bool("chatEnabled") == true; else -> true }) })
    }
    fun examOut(examId: String, uid: String) = Raw(obj("isSuccess" to true, "data" to s.examView(examId, uid), "messageId" to s.exam(examId).s("messageId")))
    fun examOpen(examId: String, uid: String) {
        s.member(s.group(s.exam(examId).s("channelUrl")), uid)
        if (s.examState["$uid/$examId"] == "COMPLETED") throw HttpError(400, "Exam already submitted")
    }
    get("exam/{examId}") { q -> s.member(s.group(s.exam(q.p("examId")).s("channelUrl")), q.uid); examOut(q.p("examId"), q.uid) }
    put("exam/{examId}/answer/{quesId}") { q ->
        val examId = q.p("examId")
        examOpen(examId, q.uid)
        val ques = s.exam(examId).objs("questions").firstOrNull { it.s("_id") == q.p("quesId") } ?: throw HttpError(404, "No question ${q.p("quesId")}")
        val valid = ques.objs("options").map { it.s("id") }
        val picked = q.b.objs("options").filter { it.bool("isSelected") == true }.map { it.s("id") ?: it.s("_id") }.filter { it in valid }.filterNotNull()
        if (picked.isEmpty() || picked.size > (ques.i("maxAnswers") ?: 1)) throw HttpError(400, "Pick 1 to ${ques.i("maxAnswers") ?: 1} options")
        s.examAnswers.getOrPut("${q.uid}/$examId") { HashMap() }[q.p("quesId")] = picked
        s.examState["${q.uid}/$examId"] = "ATTEMPTING"
        examOut(examId, q.uid)
    }
    put("exam/{examId}") { q ->
        val examId = q.p("examId")
        examOpen(examId, q.uid)
        // The attempt comes with its questions: an answer picked on screen counts, as the answer route keeps it.
        for (ques in q.b.objs("questions")) {
            val valid = s.exam(examId).objs("questions").firstOrNull { it.s("_id") == ques.s("_id") }?.objs("options")?.map { it.s("id") } ?: continue
            val picked = ques.objs("options").filter { it.bool("isSelected") == true }.mapNotNull { it.s("id") ?: it.s("_id") }.filter { it in valid }
            if (picked.isNotEmpty()) s.examAnswers.getOrPut("${q.uid}/$examId") { HashMap() }[ques.s("_id")!!] = picked
        }
        s.examState["${q.uid}/$examId"] = if (q.b.s("attemptStatus") == "ATTEMPTING") "ATTEMPTING" else "COMPLETED"
        examOut(examId, q.uid)
    }
    fun voteOut(pollId: String, uid: String): JsonObject {
        val (m, p) = s.poll(pollId)
        return obj("messageId" to m.s("_id"), "pollData" to s.pollView(p, uid))
    }
    get("poll/result/{pollId}") { q -> voteOut(q.p("pollId"), q.uid) }
    post("poll/vote/{pollId}") { q ->
        val (_, p) = s.poll(q.p("pollId"))
        if (p.s("status") != "ACTIVE") throw HttpError(400, "Poll has ended")
        val valid = p.objs("options").map { it.s("_id") }
        val picked = q.b.objs("optionsSelected").mapNotNull { it.s("id") }.filter { it in valid }.distinct()
        if (picked.isEmpty()) throw HttpError(400, "No valid option selected")
        s.pollVotes.getOrPut(q.p("pollId")) { HashMap() }[q.uid] = if (p.bool("isMultiSelection") == true) picked else picked.take(1)
        voteOut(q.p("pollId"), q.uid)
    }
    del("poll/vote/{pollId}") { q -> s.poll(q.p("pollId")); s.pollVotes[q.p("pollId")]?.remove(q.uid); voteOut(q.p("pollId"), q.uid) }
    put("poll/{pollId}") { q ->
        val (m, p) = s.poll(q.p("pollId"))
        if (m.s("sender") != q.uid) throw HttpError(403, "Only the poll's author edits it")
        q.b.s("question")?.let { p.put("question", it); m.put("message", it) }
        q.b.s("status")?.let { p.put("status", it) }
        if (q.b.has("options")) p.put("options", q.b.objs("options").map { o -> obj("_id" to (o.s("_id") ?: s.newId("po")), "title" to o.s("title")) })
        voteOut(q.p("pollId"), q.uid)
    }
    get("memberLook/v2/showcase/{courseId}/{occurenceId}") { q ->
        val all = s.showcases.filter { it.s("courseCode") == q.p("courseId") && it.s("sessionOccurenceId") == q.p("occurenceId") }
        page(all.filter { q.qb("reviewed") == null || (it.bool("reviewed") == true) == q.qb("reviewed") }.reversed().map { s.showcaseView(it, q.uid) },
            q.qi("page", 1), q.qi("limit", 10), "results", "totalReviewedCount" to all.count { it.bool("reviewed") == true },
            "totalUnreviewedCount" to all.count { it.bool("reviewed") != true }, "hideReview" to !isExpertOf(q.uid, q.p("occurenceId")),
            "tapToUploadAllow" to (q.p("occurenceId") in s.booked(q.uid)))
    }
    get("memberLook/nextShowcaseToReview/{occurenceId}") { q ->
        val list = s.showcases.filter { it.s("sessionOccurenceId") == q.p("occurenceId") && (q.qb("reviewed") == null || (it.bool("reviewed") == true) == q.qb("reviewed")) }
        val at = list.indexOfFirst { it.s("_id") == q.q("currentShowcaseId") }
        list.getOrNull(at + 1)?.let { s.showcaseView(it, q.uid) }
    }
    get("memberLook/showcase/{postId}") { q -> s.showcaseView(s.showcase(q.p("postId")), q.uid) }
    put("memberLook/showcase/{postId}") { q ->
        val sc = s.showcase(q.p("postId"))
        if (q.b.has("isAddedToPortfolio")) {
            if (sc.s("memberId") != q.uid) throw HttpError(403, "Not your showcase")
            sc.put("isAddedToPortfolio", q.b.bool("isAddedToPortfolio")); null
        } else if (q.b.bool("featured") == true && q.b.s("comment").isNullOrBlank()) {
            if (!isExpertOf(q.uid, sc.s("sessionOccurenceId"))) throw HttpError(403, "Only the workshop's expert features a showcase")
            sc.put("featured", true).put("featuredBy", q.uid).put("featuredDate", now()); null
        } else s.addComment(sc, q.uid, q.b, "REVIEW")
    }
    del("memberLook/showcase/{postId}") { q ->
        val sc = s.showcase(q.p("postId"))
        if (sc.s("memberId") != q.uid) throw HttpError(403, "Not your showcase")
        val at = s.showcases.indexOf(sc)
        s.showcases.remove(sc)
        ok("id" to sc.s("_id"), "position" to at)
    }
    put("storefrontItem/enableShowcase/{courseId}") { q ->
        val occ = need(q.b.s("occurenceId"), "occurenceId")
        if (!isExpertOf(q.uid, occ)) throw HttpError(403, "Only the workshop's expert enables showcases")
        s.groups.filter { it.s("occurenceId") == occ && it.s("itemCode") == q.p("courseId") }.ifEmpty { throw HttpError(404, "No group for $occ") }
            .forEach { it.put("showcaseEnabled", q.b.bool("showcaseEnabled") == true) }
        null
    }
    get("users/v2/session/{channelUrl}") { q -> s.groupItem(s.group(q.p("channelUrl")).also { s.member(it, q.uid) }, q.uid) }
    post("memberLook/upload/{courseId}/{occurenceId}") { q ->
        val occ = q.p("occurenceId")
        if (occ !in s.booked(q.uid)) throw HttpError(403, "Workshop $occ is not booked")
        val urls = q.b.strs("url").filter { it.isNotEmpty() }.ifEmpty { throw HttpError(400, "url is empty") }
        val sc = obj("_id" to s.newId("sc"), "memberId" to q.uid, "courseCode" to q.p("courseId"), "sessionOccurenceId" to occ,
            "url" to urls, "orientation" to (q.b.s("orientation") ?: "PORTRAIT"), "reviewed" to false, "createdAt" to now())
        s.showcases += sc
        obj("_id" to sc.s("_id"), "createdAt" to sc.s("createdAt"), "url" to urls, "memberId" to q.uid, "courseCode" to q.p("courseId"),
            "sessionOccurenceId" to occ, "reviewed" to false, "comments" to listOf<Any>())
    }
    get("feed/comments/{postId}") { q ->
        val sc = s.showcase(q.p("postId"))
        page(sc.objs("comments").reversed().map { s.commentView(sc, it) },
            q.qi("page", 1), q.qi("limit", 20), "results")
    }
    post("feed/comments/{postId}") { q -> s.addComment(s.showcase(q.p("postId")), q.uid, q.b, q.q("type")) }
    del("sessiongroup/deleteMessage") { q ->
        val (g, m) = s.message(need(q.q("messageId"), "messageId"))
        if (m.s("sender") != q.uid && g.s("influencerId") != q.uid) throw HttpError(403, "Not your message")
        val at = g.objs("messages").indexOf(m)
        g.arr("messages").remove(m)
        ok("id" to m.s("_id"), "position" to at)
    }
    put("sessionGroup/toggleChat") { q ->
        val d = q.b.o("data") ?: q.b
        val g = s.group(d.s("channelUrl") ?: d.s("channel_url"))
        if (g.s("influencerId") != q.uid) throw HttpError(403, "Only the group's expert toggles chat")
        val flag = d.entrySet().firstOrNull { it.value.isJsonPrimitive && it.value.asJsonPrimitive.isBoolean }?.value?.asBoolean
            ?: throw HttpError(400, "No on/off value")
        g.put("chatEnabled", flag)
        null
    }
    post("sendbird/createChatRoom") { q ->
        val url = "grp_" + s.newId("c")
        val g = obj("channelUrl" to url, "name" to need(q.b.s("groupName"), "groupName"), "channelName" to q.b.s("groupName"),
            "coverUrl" to q.b.s("coverUrl"), "customType" to "CHAT", "clubType" to q.me.s("clubType"), "chatEnabled" to true,
            "influencerId" to q.uid, "influencerName" to s.name(q.uid), "members" to listOf(q.uid), "widgets" to listOf("CHATROOM"), "messages" to listOf<Any>(), "data" to q.b.s("data"))
        // A room created closed (its data's chatActive) waits for the expert's switch.
        if (q.b.s("data")?.contains("\"CLOSED\"") == true) g.put("chatEnabled", false)
        s.groups += g
        com.sendbird.android.ChatStore.createChannel(url, g.s("name"), g.s("coverUrl"), q.b.s("data")) // SendBird's channel, as named
        obj("channel_url" to url, "name" to g.s("name"), "cover_url" to g.s("coverUrl"), "data" to q.b.s("data"), "custom_type" to "CHAT",
            "member_count" to 1, "joined_member_count" to 1, "is_created" to true, "created_at" to (System.currentTimeMillis() / 1000).toInt(),
            "localMsgId" to q.b.s("localMsgId"), "channel" to obj("channel_url" to url, "name" to g.s("name"), "cover_url" to g.s("coverUrl"), "member_count" to 1))
    }
    put("sessiongroup/pinMessage") { q ->
        val (g, m) = s.message(need(q.b.s("messageId"), "messageId"))
        s.member(g, q.uid)
        m.put("pinned", q.b.bool("pin") == true)
        ok("id" to m.s("_id"), "position" to q.b.i("position"))
    }
    fun feedbackOut(uid: String, itemCode: String?, occ: String?): JsonObject {
        val w = s.workshop(itemCode) ?: throw HttpError(404, "No workshop $itemCode")
        return obj("influencerId" to w.s("influencerId"), "courseCode" to itemCode, "occurenceId" to occ, "workshopTitle" to w.s("title"),
            "workshopImageUrl" to w.s("image"), "memberRatings" to (s.feedback["$uid/$occ"] ?: obj("submitted" to false)))
    }
    get("feedback/v1") { q -> feedbackOut(q.uid, q.q("itemCode"), q.q("occurenceId")) }
    put("feedback/v1") { q ->
        val occ = need(q.q("occurenceId"), "occurenceId")
        if (occ !in s.booked(q.uid)) throw HttpError(403, "Workshop $occ is not booked")
        val rating = q.b.i("rating")?.takeIf { it in 1..5 } ?: throw HttpError(400, "rating must be 1 to 5")
        s.feedback["${q.uid}/$occ"] = obj("rating" to rating, "comment" to q.b.s("comment"), "options" to q.b.get("options"), "submitted" to true, "date" to now())
        feedbackOut(q.uid, q.q("itemCode"), occ)
    }
    post("sessionGroup/addFreeMember") { q ->
        val g = s.group(need(q.b.s("url"), "url"))
        val who = q.b.s("userId") ?: q.uid
        if (s.user(who) == null) throw HttpError(404, "No user $who")
        if (who !in g.strs("members")) g.arr("members").add(who)
        s.groupItem(g, who)
    }
    post("sessiongroup/v1/createMessage") { q ->
        val g = s.group(need(q.b.s("channelUrl"), "channelUrl"))
        s.member(g, q.uid)
        if (g.bool("chatEnabled") != true && g.s("influencerId") != q.uid) throw HttpError(403, "Chat is off in this group")
        val m = obj("_id" to s.newId("m"), "sender" to q.uid, "type" to (q.b.s("type") ?: "TEXT"), "message" to q.b.s("message"),
            "data" to q.b.s("data"), "linkData" to q.b.o("linkData"), "localMsgId" to q.b.s("localMsgId"), "sendbirdChannel" to q.b.s("sendbirdChannel"), "createdAt" to now())
        q.b.o("pollData")?.let { p -> m.put("pollData", obj("_id" to s.newId("p"), "question" to (p.s("question") ?: q.b.s("message")),
            "isAnonymous" to p.bool("isAnonymous"), "isMultiSelection" to p.bool("isMultiSelection"), "status" to "ACTIVE",
            "options" to p.objs("options").map { o -> obj("_id" to s.newId("po"), "title" to o.s("title")) })) }
        // A new exam takes its questions from the exams this group already has (the course's question bank).
        q.b.o("examData")?.let { x -> m.put("examId", s.newId("x")); s.seed.arr("exams").add(obj("examId" to m.s("examId"), "title" to x.s("title"),
            "subTitle" to x.s("subTitle"), "durationInMinutes" to 10, "passScore" to 1, "channelUrl" to g.s("channelUrl"), "messageId" to m.s("_id"),
            "postedAt" to System.currentTimeMillis(), "questions" to s.seed.objs("exams").filter { it.s("channelUrl") == g.s("channelUrl") }
                .flatMap { it.objs("questions") }.distinctBy { it.s("_id") })) }
        g.arr("messages").add(m)
        s.chatItem(g, m, q.uid)
    }
    fun react(q: Req, messageId: String?, emoji: String?, add: Boolean?): JsonObject {
        val (g, m) = s.message(need(messageId, "messageId"))
        s.member(g, q.uid)
        val users = m.o("reactions") ?: JsonObject().also { m.add("reactions", it) }
        val list = users.arr(need(emoji, "emoji"))
        val has = list.any { it.asString == q.uid }
        val want = add ?: !has
        if (want && !has) list.add(q.uid) else if (!want && has) list.remove(JsonPrimitive(q.uid))
        return obj("messageId" to m.s("_id"), "reactionData" to s.chatItem(g, m, q.uid).o("reactionData"))
    }
    post("sessionGroup/updateChatReaction") { q -> react(q, q.b.s("messageId"), q.b.s("emoji"), null); null }
    post("sessionGroup/addReaction") { q -> react(q, q.b.s("messageId"), q.b.s("emoji"), q.b.s("eventType")?.uppercase() != "REMOVE") }

    // ---------------- FormApi ----------------
    fun form(id: String) = s.seed.objs("forms").firstOrNull { it.s("formId") == id } ?: throw HttpError(404, "No form $id")
    get("form/{formId}") { q ->
        val f = form(q.p("formId"))
        val answers = s.formAnswers["${q.uid}/${q.p("formId")}"] ?: JsonObject()
        val path = answers.keySet().toList()
        obj("firstNode" to f.objs("screens").first().s("id"), "currentNode" to (path.lastOrNull()?.let { last ->
            f.objs("screens").first { it.s("id") == last }.s("next")?.takeIf { it.isNotEmpty() } } ?: path.lastOrNull() ?: f.objs("screens").first().s("id")),
            "backgroundImage" to f.s("backgroundImage"), "exitPopup" to f.o("exitPopup"), "path" to path,
            "screens" to f.objs("screens").map { sc ->
                val a = answers.o(sc.s("id")!!) ?: return@map sc
                val d = sc.o("data")!!.copy()
                a.s("text")?.let { d.put("text", it) }
                a.i("rating")?.let { d.put("rating", it) }
                val picked = a.objs("options").filter { it.bool("selected") != false }.map { it.i("id") }.toSet()
                if (d.has("options")) d.put("options", d.objs("options").map { it.copy().put("selected", it.i("id") in picked) })
                sc.copy().put("data", d)
            })
    }
    put("form/{formId}") { q ->
        val f = form(q.p("formId"))
        val screen = f.objs("screens").firstOrNull { it.s("id") == q.b.s("id") } ?: throw HttpError(400, "Unknown screen ${q.b.s("id")}")
        val data = q.b.o("data") ?: throw HttpError(400, "data is required")
        s.formAnswers.getOrPut("${q.uid}/${q.p("formId")}") { JsonObject() }.add(screen.s("id"), data)
        if (screen.s("next").isNullOrEmpty()) {
            val d = f.o("done")!!
            Raw(obj("isSuccess" to true, "data" to obj("type" to d.s("type"), "title" to text(d.s("title")), "subTitle" to text(d.s("subTitle")),
                "backgroundImage" to d.s("backgroundImage"), "cta" to d.o("cta"))))
        } else null
    }

    // ---------------- PaymentApi ----------------
    fun product(b: JsonObject) = s.seed.objs("products").firstOrNull { p ->
        p.s("checkoutId") == b.s("checkoutId") || p.s("itemValue") == b.o("item")?.s("itemValue") || p.s("planType") == b.s("planType")
    } ?: throw HttpError(404, "No product for this checkout")
    post("checkout/initiateOrder") { q ->
        val p = product(q.b)
        if (q.b.i("amount") != null && q.b.i("amount") != p.i("amount")) throw HttpError(400, "Amount ${q.b.i("amount")} does not match ${p.i("amount")}")
        val o = obj("orderId" to s.newId("ord"), "gatewayOrderId" to "order_" + s.newId("g"), "userId" to q.uid, "productId" to p.s("id"),
            "title" to p.s("title"), "planType" to p.s("planType"), "itemType" to p.s("itemType"), "amount" to p.i("amount"),
            "status" to "CREATED", "createdAt" to now())
        s.orders += o
        obj("orderId" to o.s("orderId"), "gatewayOrderId" to o.s("gatewayOrderId"), "amount" to p.i("amount")!! * 100, "currency" to "INR")
    }
    post("checkout/processOrder") { q ->
        val o = s.orders.firstOrNull { it.s("userId") == q.uid && (it.s("gatewayOrderId") == q.b.s("gatewayOrderId") || it.s("orderId") == q.b.s("orderId")) }
            ?: throw HttpError(404, "No such order")
        // Paid only with a gateway payment id and no error; the checkout stand-in answers unpaid.
        val paid = q.b.get("error")?.isJsonNull != false && !q.b.s("gatewayPaymentId").isNullOrEmpty()
        o.put("status", if (paid) "PAID" else "FAILED").put("transactionId", q.b.s("transactionId")).put("gatewayPaymentId", q.b.s("gatewayPaymentId"))
        if (paid) o.put("paidAt", System.currentTimeMillis())
        if (paid) null else Raw(obj("isSuccess" to false, "message" to "Payment not completed", "error" to q.b.o("error")))
    }
    get("deal/today") { q ->
        val p = s.seed.objs("products").firstOrNull { it.s("id") == q.q("id") } ?: throw HttpError(404, "No deal ${q.q("id")}")
        val bought = s.orders.any { it.s("userId") == q.uid && it.s("productId") == p.s("id") && it.s("status") == "PAID" }
        val pay = obj("type" to "action", "action" to obj("type" to "payment", "payment" to obj("amount" to p.i("amount"),
            "description" to p.s("title"), "paymentSource" to "DEAL", "checkoutId" to p.s("checkoutId"), "planType" to p.s("planType"),
            "skipGateway" to false, "isPopular" to false, "successObj" to obj("text" to text("Payment successful", 18),
                "subText" to text("${p.s("title")} is yours"), "cta" to obj("text" to "Go to home", "tapAction" to s.deeplinkTap("home"))),
            "item" to obj("itemValue" to p.s("itemValue"), "itemType" to p.s("itemType"), "planDurationInMonths" to p.i("planDurationInMonths")))))
        obj("results" to listOf(s.card("header", obj("text" to text(p.s("title"), 20))),
            s.card("title_subtitle_card", obj("title" to text(p.s("subtitle")), "subTitle" to text("INR ${p.i("amount")}"))),
            s.card("rectangle_cta_card", obj("title" to text(if (bought) "You own this plan" else "Today's deal"),
                "cta" to if (bought) null else obj("text" to "Buy now", "tapAction" to pay)), if (bought) null else pay)))
    }
    get("users/milestones") { q ->
        val m = s.seed.objs("milestones").firstOrNull { it.s("id") == q.q("milestoneId") } ?: throw HttpError(404, "No milestone ${q.q("milestoneId")}")
        val n = s.attended(q.uid).size
        obj("results" to listOf(s.card("header", obj("text" to text(m.s("title"), 20))),
            s.card("title_subtitle_card", obj("title" to text(m.s("subtitle")),
                "subTitle" to text(if (n >= m.i("workshops")!!) "Achieved" else "$n of ${m.i("workshops")} workshops attended")))))
    }

    // ---------------- ReferralService ----------------
    get("memberReferrals/myReferrals") { q ->
        val ref = s.referrals(q.uid)
        val enrol = ref.arr("enrolments")
        obj("rewardEarned" to (ref.i("rewardEarned") ?: 0), "currency" to "INR", "totalConversions" to enrol.size(),
            "applicationCount" to ref.arr("applications").size(), "enrolmentCount" to enrol.size(),
            "applications" to ref.arr("applications"), "enrolments" to enrol, "referralLinkClicked" to (ref.i("referralLinkClicked") ?: 0),
            "shareText" to "Join me on the app with code ${q.me.s("referralCode")}: ${s.deeplink("referralInfo", "referralCode" to q.me.s("referralCode"))}",
            "howToRedeem" to obj("text" to "Rewards are added to your next membership", "deeplink" to s.deeplink("membership")),
            "rewardsOffered" to s.seed.arr("rewardsOffered").mapIndexed { i, a ->
                obj("amountText" to text("INR ${a.asInt}"), "isActivated" to (enrol.size() > i), "isRedeemed" to false) },
            "allRewardsRedeemed" to false, "friendReward" to text("Your friend gets INR 500 off"))
    }

    // ---------------- ProfileApi (proposed paths) ----------------
    fun tutorials(expert: String?, viewer: String) = s.workshops.filter { expert == null || it.s("influencerId") == expert }.map { w ->
        val next = w.objs("slots").firstOrNull { !s.isPast(it) }?.s("date") // the card's date line reads it as sortfield
        obj("_id" to w.s("itemCode"), "itemPublicCode" to w.s("itemCode"), "category" to w.s("category"), "course_type" to w.s("courseType"),
            "title" to w.s("title"), "aboutItem" to w.s("about"), "durationInMins" to w.i("duration"), "price" to w.i("price"),
            "influencerId" to w.s("influencerId"), "influencerName" to s.name(w.s("influencerId")), "influencerProfileImg" to s.img(w.s("influencerId")),
            "bookedOccurenceId" to s.bookedSlotOf(viewer, w.s("itemCode"))?.s("occurenceId"), "isLiveClass" to true, "isPublished" to true,
            "date" to next, "sortfield" to next,
            "attendeesCount" to s.bookings.values.count { occ -> occ.any { s.slot(it)?.s("itemCode") == w.s("itemCode") } })
    }
    fun certificates(id: String) = s.attended(id).map { sl ->
        val w = s.workshop(sl.s("itemCode"))!!
        obj("_id" to "${sl.s("occurenceId")}-$id", "courseCode" to w.s("itemCode"), "courseName" to w.s("title"), "date" to sl.s("date"),
            "imgUrl" to w.s("image"), "influencerId" to w.s("influencerId"), "sessionOccurenceId" to sl.s("occurenceId"),
            "sessionCertificate" to "https://media.example/cert/${sl.s("occurenceId")}-$id.pdf")
    }
    fun testimonials(id: String) = s.seed.objs("experts").firstOrNull { it.s("_id") == id }?.objs("testimonials").orEmpty()
    fun profileOut(id: String, viewer: String): JsonObject {
        val u = s.user(id) ?: throw HttpError(404, "No user $id")
        val self = id == viewer
        val reviews = s.feedback.filter { (k, _) -> isExpertOf(id, k.substringAfter('/')) }.map { (k, f) ->
            obj("name" to s.name(k.substringBefore('/')), "rating" to f.i("rating"), "review" to f.s("comment"), "date" to f.s("date")) }
        return obj("_id" to id, "influencerId" to id, "firstName" to u.s("firstName"), "lastName" to u.s("lastName"), "name" to s.name(id),
            "username" to u.s("username"), "img_url" to u.s("profileImg"), "cover_url" to u.s("cover_url"), "cover_urls" to u.get("cover_urls"),
            "bio" to u.s("bio"), "philosophy" to u.s("philosophy"), "category" to u.get("category"), "about" to u.o("about"),
            "profileDetail" to u.o("profileDetail"), "links" to u.objs("links").filter { self || it.bool("isPublished") == true },
            "portfolio" to obj("results" to u.objs("portfolio"), "totalCount" to u.objs("portfolio").size),
            "tutorials" to page(tutorials(id, viewer), 1, 7, "results"), "testimonials" to page(testimonials(id), 1, 3, "results"),
            "tutorialCertifications" to page(certificates(id), 1, 5, "results"),
            "contact" to if (self) u.s("contact") else null, "countryCode" to if (self) u.s("countryCode") else null,
            "email" to if (self) u.s("email") else null, "isProfileUnlocked" to true, "tag" to u.s("role"),
            "reviews" to reviews, "totalCount" to reviews.size, "averageRating" to reviews.mapNotNull { it.i("rating") }.average().takeIf { !it.isNaN() },
            "batchCompletedCount" to s.attended(id).size, "batchTotalCount" to s.booked(id).size,
            "members_taught" to if (u.s("role") == "INFLUENCER") s.bookings.count { (_, occ) -> occ.any { isExpertOf(id, it) } } else null)
    }
    get("profile/detail") { q -> profileOut(q.q("userId") ?: q.uid, q.uid) }
    get("profile/portfolio") { q ->
        val id = q.q("loggedInUserId") ?: q.uid
        val own = s.user(id)?.objs("portfolio").orEmpty()
        val fromShowcases = s.showcases.filter { it.s("memberId") == id && it.bool("isAddedToPortfolio") == true }.map { sc ->
            obj("_id" to sc.s("_id"), "url" to sc.strs("url").first(), "originalUrl" to sc.strs("url").first(), "type" to "SHOWCASE",
                "title" to s.workshop(sc.s("courseCode"))?.s("title"), "influencerId" to id) }
        page(own + fromShowcases, q.qi("page", 1), q.qi("page_size", 10), "results")
    }
    put("profile/update/{section}") { q ->
        for ((k, v) in q.b.entrySet()) if (!v.isJsonNull) when (k) {
            "img_url" -> q.me.add("profileImg", v)
            "portfolio" -> q.me.put("portfolio", v.asJsonArray.map { e -> e.asJsonObject.copy().also { if (it.s("_id") == null) it.put("_id", s.newId("pf")) } })
            "links" -> q.me.put("links", v.asJsonArray.map { e -> e.asJsonObject.copy().also {
                if (it.s("_id") == null) it.put("_id", s.newId("l")); if (it.i("linkClicked") == null) it.put("linkClicked", 0) } })
            "bio", "philosophy", "firstName", "lastName", "name", "email", "gender", "dob", "cover_url", "cover_urls", "category",
            "username", "about", "profileDetail" -> q.me.add(k, v)
        }
        q.me.put("updatedAt", now())
        profileOut(q.uid, q.uid)
    }
    get("profile/testimonials") { q ->
        val id = q.q("loggedInUserId") ?: q.uid
        page(testimonials(id), q.qi("page", 1), q.qi("pageSize", 10), "results")
    }
    get("profile/tutorials") { q ->
        val expert = q.q("query") // the app asks for the expert's workshops by the expert's id
        page(tutorials(expert, q.uid), q.qi("page", 1), q.qi("pageSize", 10), "results")
    }
    get("profile/videoFaq") { q ->
        obj("faqs" to s.seed.objs("faqs").map { f -> f.copy().put("videos", f.objs("videos").map { v ->
            v.copy().put("videoPosition", s.videoPositions["${q.uid}/${v.s("videoId")}"] ?: 0L) }) })
    }
    put("profile/linkCounter") { q ->
        val id = need(q.b.s("linkId"), "linkId")
        val link = s.users.flatMap { it.objs("links") }.firstOrNull { it.s("_id") == id } ?: throw HttpError(404, "No link $id")
        link.put("linkClicked", (link.i("linkClicked") ?: 0) + 1)
        null
    }
    get("profile/address") { q -> s.addresses["${q.uid}/${if (q.qb("billingAddress") == true) "billing" else "delivery"}"] }
    post("profile/address") { q ->
        val pin = q.b.get("pincode")?.asString ?: throw HttpError(400, "pincode is required")
        val known = s.seed.o("pincodes")!!.o(pin)
        val a = q.b.copy().put("_id", q.b.s("_id") ?: s.newId("adr")).put("isServiceable", known?.bool("serviceable") == true)
            .put("deliveryAddressPresent", true)
        if (a.s("fullAddress") == null) a.put("fullAddress", listOfNotNull(a.s("houseNo"), a.s("area"), a.s("city"), a.s("state"), pin).joinToString(", "))
        s.addresses["${q.uid}/${if (q.b.bool("isResidentialAddress") == true) "billing" else "delivery"}"] = a
        a
    }
    get("profile/states") { q ->
        obj("states" to (s.seed.o("states")!!.get(q.q("country") ?: "IN")?.asJsonArray ?: throw HttpError(404, "No states for ${q.q("country")}"))
            .map { obj("name" to it.asJsonObject.s("name"), "isoCode" to it.asJsonObject.s("isoCode")) })
    }
    get("profile/cities") { q ->
        val st = s.seed.o("states")!!.get(q.q("country_id") ?: "IN")?.asJsonArray?.map { it.asJsonObject }
            ?.firstOrNull { it.s("isoCode") == q.q("state_id") || it.s("name") == q.q("state_id") } ?: throw HttpError(404, "No state ${q.q("state_id")}")
        obj("cities" to st.arr("cities"))
    }
    get("profile/verifyPincode") { q ->
        val pin = need(q.q("pincode"), "pincode")
        val known = s.seed.o("pincodes")!!.o(pin)
        obj("isValid" to (known != null), "isServiceable" to (known?.bool("serviceable") == true),
            "locationInfo" to known?.copy()?.apply { remove("serviceable") },
            "message" to when { known == null -> "Unknown pincode"; known.bool("serviceable") == true -> "We deliver here"; else -> "We do not deliver here yet" })
    }
    get("profile/certificates") { q -> page(certificates(q.q("loggedInUserId") ?: q.uid), q.qi("page", 1), 10, "results") }
    get("profile/membership") { q ->
        val paid = s.orders.filter { it.s("userId") == q.uid && it.s("status") == "PAID" }
        obj("header" to obj("title" to if (paid.isEmpty()) "No active plan" else "Your plans", "subtitle" to "${paid.size} purchases",
            "cta" to obj("text" to "Explore plans", "tapAction" to s.deeplinkTap("becomeMember"))),
            "purchases" to paid.map { o -> obj("isExpanded" to false, "name" to o.s("title"), "type" to o.s("itemType"), "status" to "ACTIVE",
                "subtitle" to "Bought on ${java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.US).format(o.get("paidAt").asLong)}",
                "desc" to "INR ${o.i("amount")}") })
    }
    get("profile/paymentHistory") { q ->
        page(s.orders.filter { it.s("userId") == q.uid && it.s("status") != "CREATED" }.reversed().map { o ->
            obj("title" to o.s("title"), "amount" to o.i("amount"), "amountCurrency" to "INR", "category" to o.s("itemType"),
                "date" to o.s("createdAt"), "label" to o.s("status"), "invoiceUrl" to if (o.s("status") == "PAID") "${s.baseUrl}invoices/${o.s("orderId")}" else null)
        }, q.qi("page", 1), q.qi("page_size", 10), "results")
    }
    get("invoices/{orderId}", open = true) { q -> // a paid order's invoice, as plain text
        val o = s.orders.firstOrNull { it.s("orderId") == q.p("orderId") && it.s("status") == "PAID" } ?: throw HttpError(404, "No invoice")
        "Invoice ${o.s("orderId")}\n${o.s("title")}\nINR ${o.i("amount")}\nPaid ${s.iso(o.get("paidAt").asLong)}\n".toByteArray()
    }

    // ---------------- FeedApi (proposed paths) ----------------
    get("feed") { q -> page(s.showcases.reversed().map { s.showcaseView(it, q.uid) }, q.qi("page", 1), q.qi("limit", 10), "results") }
    get("feed/eligibleShowcases") { q ->
        val items = s.attended(q.uid).filter { sl -> s.groups.any { it.s("occurenceId") == sl.s("occurenceId") && it.bool("showcaseEnabled") == true } }
            .map { s.sessionItem(q.uid, it) }
        page(items, q.qi("page", 1), q.qi("limit", 10), "results", "upcomingLookWorkshop" to s.upcoming(q.uid).firstOrNull()?.let { s.sessionItem(q.uid, it) },
            "emptyState" to if (items.isNotEmpty()) null else obj("title" to "No showcases yet", "subtitle" to "Attend a workshop to post one",
                "cta" to obj("text" to "Find a workshop", "tapAction" to s.deeplinkTap("workshop"))))
    }
    put("feed/reaction/{showcaseId}") { q ->
        val sc = s.showcase(q.p("showcaseId"))
        sc.arr("reactions").removeAll { it.asJsonObject.s("memberId") == q.uid }
        if (q.b.s("eventType") != "REMOVE") sc.arr("reactions").add(obj("memberId" to q.uid, "reactionType" to (q.b.s("reactionType") ?: "LIKE")))
        null
    }
    get("feed/featured") { q ->
        page(s.showcases.filter { it.bool("featured") == true && (q.q("userId") ?: it.s("memberId")) == it.s("memberId") }.reversed()
            .map { s.showcaseView(it, q.uid) }, q.qi("page", 1), q.qi("limit", 10), "results")
    }
    get("feed/reactions/{showcaseId}") { q ->
        val sc = s.showcase(q.p("showcaseId"))
        page(sc.objs("reactions").map { s.reactionView(sc, it) }, q.qi("page", 1), q.qi("limit", 20), "results")
    }
    get("feed/post/{postId}") { q -> s.showcaseView(s.showcase(q.p("postId")), q.uid) }
    return r
}

/** The bytes of the first file part of a multipart/form-data body. */
private fun multipartFile(raw: ByteArray): ByteArray? {
    val text = String(raw, Charsets.ISO_8859_1)
    val boundary = text.substringBefore("\r\n").takeIf { it.startsWith("--") } ?: return null
    val start = text.indexOf("\r\n\r\n").takeIf { it >= 0 }?.plus(4) ?: return null
    val end = text.indexOf("\r\n$boundary", start).takeIf { it >= 0 } ?: return null
    return raw.copyOfRange(start, end)
}
