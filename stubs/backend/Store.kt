// State of the backend stand-in (stubs/backend/BackendServer.kt): in memory, seeded from data/Seed.kt,
// plus the views that turn it into the JSON shapes of the app's model classes.
package stubs.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class Store {
    val seed: JsonObject = JsonParser.parseString(SEED).asJsonObject
    var baseUrl = "http://127.0.0.1/new/api/"
    val started = System.currentTimeMillis()
    private val random = SecureRandom()
    private var seq = 0
    fun newId(prefix: String) = prefix + (++seq) + "_" + java.lang.Long.toString(started % 100000, 36)

    val otps = HashMap<String, String>()                 // contact -> last OTP sent
    private val tokens = HashMap<String, String>()       // token -> user id
    val users = seed.objs("users").toMutableList()
    val workshops = seed.objs("workshops")
    val groups = seed.objs("groups").toMutableList()
    val showcases = seed.objs("showcases").toMutableList()
    val bookings = HashMap<String, MutableSet<String>>()  // user id -> booked occurrence ids
    val pollVotes = HashMap<String, MutableMap<String, List<String>>>() // poll id -> user id -> option ids
    val examAnswers = HashMap<String, MutableMap<String, List<String>>>() // "uid/examId" -> question -> options
    val examState = HashMap<String, String>()            // "uid/examId" -> ATTEMPTING | COMPLETED
    val feedback = HashMap<String, JsonObject>()         // "uid/occurenceId" -> MemberRating
    val formAnswers = HashMap<String, JsonObject>()      // "uid/formId" -> screen id -> answer data
    val questionnaire = HashMap<String, JsonObject>()    // uid -> tabId -> response
    val addresses = HashMap<String, JsonObject>()        // "uid/billing" | "uid/delivery" -> AddressData
    val videoPositions = HashMap<String, Long>()         // "uid/videoId" -> position
    val bmart = HashMap<String, JsonObject>()            // uid -> {state, bmartContactSaved}
    val orders = ArrayList<JsonObject>()
    val files = HashMap<String, ByteArray>()
    val deviceTokens = HashMap<String, JsonObject>()     // deviceId -> FirebaseTokenRequest
    val hiddenBanners = HashSet<String>()                // "uid/bannerType"
    val deeplinks = HashMap<String, String>()            // short code -> deeplink
    val partnerSessions = HashMap<String, JsonObject>()  // partner session id -> the member's claim (Partner.kt)
    val slots = LinkedHashMap<String, JsonObject>()      // occurrence id -> slot (with itemCode, date)

    init {
        val dayStart = started - started % 86_400_000L
        for (w in workshops) for (sl in w.objs("slots")) {
            val at = dayStart + sl.i("day")!! * 86_400_000L + sl.i("hour")!! * 3_600_000L
            sl.put("itemCode", w.s("itemCode")).put("at", at).put("date", iso(at))
            slots[sl.s("occurenceId")!!] = sl
        }
        seed.o("bookings")!!.entrySet().forEach { (u, occ) -> bookings[u] = occ.asJsonArray.map { it.asString }.toMutableSet() }
        seed.o("polls")!!.entrySet().forEach { (p, v) ->
            pollVotes[p] = v.asJsonObject.entrySet().associate { (u, o) -> u to o.asJsonArray.map { it.asString } }.toMutableMap()
        }
        stamp(seed)
        for (a in seed.objs("assignments")) for ((_, sub) in a.o("submissions")!!.entrySet()) sub.asJsonObject.put("isSubmitted", true)
    }

    /** Seed times are relative: "minutesAgo" becomes createdAt (and submittedDate). */
    private fun stamp(e: com.google.gson.JsonElement) {
        if (e is JsonObject) {
            e.i("minutesAgo")?.let { m -> iso(started - m * 60_000L).let { e.put("createdAt", it).put("submittedDate", it) } }
            e.entrySet().forEach { stamp(it.value) }
        } else if (e.isJsonArray) e.asJsonArray.forEach(::stamp)
    }

    fun label(sl: JsonObject): String = SimpleDateFormat("EEE, dd MMM, hh:mm a 'UTC'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(sl.get("at").asLong)

    /** An assignment's due time: a week after its session. */
    fun dueAt(sl: JsonObject): Long = sl.get("at").asLong + 7 * 86_400_000L

    fun iso(ms: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(ms)

    // ---- users and login ----

    fun user(id: String?): JsonObject? = users.firstOrNull { it.s("_id") == id }
    fun userForToken(token: String?): JsonObject? = token?.let { tokens[it] }?.let(::user)
    fun logout(token: String?) { tokens.remove(token) }

    fun requestOtp(contact: String, countryCode: String): String {
        val otp = String.format(Locale.US, "%04d", random.nextInt(10000))
        otps[contact] = otp
        println("[backend stand-in] OTP for $countryCode $contact: $otp")
        return "OTP sent to $countryCode $contact"
    }

    fun verifyOtp(body: JsonObject): JsonObject {
        val contact = body.s("contact") ?: throw HttpError(400, "contact is required")
        val otp = body.s("otp")
        if (otp.isNullOrEmpty() || otps[contact] != otp) throw HttpError(400, "Invalid OTP")
        otps.remove(contact)
        val u = users.firstOrNull { it.s("contact") == contact } ?: obj(
            "_id" to newId("u"), "contact" to contact, "countryCode" to (body.s("countryCode") ?: "+91"),
            "role" to "MEMBER", "type" to "MEMBER", "obFlow" to "NEW", "state" to "PRE-ONBOARDED", "loginCount" to 0, "showClubSelect" to true,
            "referralCode" to "R" + contact.takeLast(4) + users.size, "createdAt" to iso(System.currentTimeMillis()),
            "utmParams" to body.o("utmParams"),
        ).also { nu ->
            users += nu
            // A referral deep link (…referralCode=CODE) records an application for the referrer.
            Regex("referralCode=([A-Za-z0-9]+)").find(body.s("deeplink").orEmpty())?.let { m ->
                users.firstOrNull { it.s("referralCode") == m.groupValues[1] }?.let { ref ->
                    referrals(ref.s("_id")!!).arr("applications").add(obj("name" to "New member", "isActivated" to false,
                        "contact" to contact.take(2) + "xxxxxx" + contact.takeLast(2), "date" to iso(System.currentTimeMillis())))
                }
            }
        }
        u.put("loginCount", (u.i("loginCount") ?: 0) + 1).put("logged_in_app", true)
        val token = UUID.randomUUID().toString()
        tokens[token] = u.s("_id")!!
        return userView(u).put("token", token)
    }

    fun referrals(uid: String): JsonObject = seed.o("referrals")!!.o(uid) ?: JsonObject().also { seed.o("referrals")!!.add(uid, it) }

    /** VerifyOTPResponse.Data: the user as the app keeps it (internal lists left out). */
    fun userView(u: JsonObject): JsonObject = u.copy().apply {
        remove("links"); remove("portfolio"); remove("philosophy"); remove("bio")
        put("fullAddress", addresses["${u.s("_id")}/delivery"]?.s("fullAddress"))
        put("fullResidentialAddress", addresses["${u.s("_id")}/billing"]?.s("fullAddress"))
        put("isTrialActivated", false).put("portfolioEnabled", true)
    }

    fun isPaid(uid: String) = orders.any { it.s("userId") == uid && it.s("status") == "PAID" }
    fun name(uid: String?) = user(uid)?.let { it.s("name") ?: listOfNotNull(it.s("firstName"), it.s("lastName")).joinToString(" ") } ?: "Member"
    fun img(uid: String?) = user(uid)?.s("profileImg")

    // ---- workshops and slots ----

    fun workshop(itemCode: String?): JsonObject? = workshops.firstOrNull { it.s("itemCode") == itemCode }
    fun slot(occ: String?): JsonObject? = slots[occ]
    fun booked(uid: String): MutableSet<String> = bookings.getOrPut(uid) { LinkedHashSet() }
    fun isPast(sl: JsonObject) = sl.get("at").asLong < System.currentTimeMillis()
    fun course(courseType: String?) = seed.objs("courses").firstOrNull { it.s("courseType") == courseType }
    fun attended(uid: String) = booked(uid).mapNotNull(::slot).filter(::isPast)
    fun upcoming(uid: String) = booked(uid).mapNotNull(::slot).filter { !isPast(it) }.sortedBy { it.get("at").asLong }
    fun bookedSlotOf(uid: String, itemCode: String?) = booked(uid).mapNotNull(::slot).firstOrNull { it.s("itemCode") == itemCode }

    fun deeplink(dest: String, vararg q: Pair<String, String?>) =
        "syvedex://$dest" + q.filter { it.second != null }.joinToString("&", "?") { "${it.first}=${java.net.URLEncoder.encode(it.second, "UTF-8")}" }.let { if (it == "?") "" else it }
    fun deeplinkTap(dest: String, vararg q: Pair<String, String?>) = obj("type" to "deeplink", "deeplink" to obj("deeplinkUrl" to deeplink(dest, *q)))
    fun apiTap(url: String) = obj("type" to "action", "action" to obj("type" to "api", "api" to obj("url" to url)))
    fun card(type: String, data: JsonObject, tap: JsonObject? = null, id: String? = null) =
        obj("type" to type, "data" to data, "tapAction" to tap, "id" to id)

    /** "workshop_card_home_screen" card (WorkShopDetailCardNew) with the caller's booking state. */
    fun workshopCard(w: JsonObject, uid: String): JsonObject {
        val mine = bookedSlotOf(uid, w.s("itemCode"))
        val next = mine ?: w.objs("slots").firstOrNull { !isPast(it) }
        val state = when { mine == null -> "OPEN"; isPast(mine) -> "COMPLETED"; else -> "BOOKED" }
        return card("workshop_card_home_screen", obj(
            "cardType" to w.s("category"), "title" to text(w.s("title"), 16), "image" to w.s("image"),
            "description" to text(next?.let { (if (mine != null) "Booked: " else "Next: ") + label(it) } ?: "No upcoming slot", 12),
            "topContainer" to obj("typeTag" to obj("text" to w.s("category"), "isVisible" to true),
                "stateTag" to obj("text" to state, "state" to state, "isVisible" to true)),
            "priceContainer" to obj("text" to text(if ((w.i("price") ?: 0) == 0) "Free" else "INR ${w.i("price")}")),
            "expertContainer" to obj("image" to img(w.s("influencerId")), "name" to text(name(w.s("influencerId")))),
        ), deeplinkTap("workshopDetails", "itemCode" to w.s("itemCode"), "occurenceId" to next?.s("occurenceId"), "title" to w.s("title")), w.s("itemCode"))
    }

    /** SessionNewListResponse.SessionNewItem for a booked slot. */
    fun sessionItem(uid: String, sl: JsonObject): JsonObject {
        val w = workshop(sl.s("itemCode"))!!
        val occ = sl.s("occurenceId")
        val fb = feedback["$uid/$occ"]
        val mine = showcases.filter { it.s("memberId") == uid && it.s("sessionOccurenceId") == occ }
        return obj("clubType" to w.s("clubType"), "category" to w.s("category"), "courseType" to w.s("courseType"),
            "date" to sl.s("date"), "title" to w.s("title"), "name" to w.s("title"), "itemPublicCode" to w.s("itemCode"),
            "bookedOccurenceId" to occ, "influencerName" to name(w.s("influencerId")), "image" to w.s("image"),
            "feedbackFilled" to (fb != null), "feedbackFrozen" to false, "rating" to fb?.i("rating"),
            "isCancellable" to !isPast(sl), "showRecording" to isPast(sl), "showcaseCount" to mine.size,
            // An attended session: its recording and certificate (profile/certificates' URL).
            "recordedVideoUrl" to if (isPast(sl)) "https://media.example/rec/$occ.mp4" else null,
            "sessionCertificate" to if (isPast(sl)) "https://media.example/cert/$occ-$uid.pdf" else null,
            "memberShowcase" to mine.lastOrNull()?.let { showcaseView(it, uid) })
    }

    // ---- groups, chat, polls, exams ----

    /** A group by its channel url, or a batch's group by its occurrence id (as the app's Go to chat names it). */
    fun group(channelUrl: String?): JsonObject = groups.firstOrNull { it.s("channelUrl") == channelUrl || it.s("occurenceId") == channelUrl }
        ?: throw HttpError(404, "No group $channelUrl")
    fun member(g: JsonObject, uid: String) { if (uid !in g.strs("members")) throw HttpError(403, "Not a member of ${g.s("channelUrl")}") }
    fun message(id: String?): Pair<JsonObject, JsonObject> = groups.asSequence()
        .flatMap { g -> g.objs("messages").asSequence().map { g to it } }.firstOrNull { it.second.s("_id") == id }
        ?: throw HttpError(404, "No message $id")

    /** LIVE while the group's slot runs, UPCOMING before it, COMPLETED after (and for a group without a slot). */
    fun groupState(g: JsonObject): String {
        val at = slot(g.s("occurenceId"))?.get("at")?.asLong ?: return "COMPLETED"
        val end = at + (workshop(g.s("itemCode"))?.i("duration") ?: 0) * 60_000L
        val now = System.currentTimeMillis()
        return if (now < at) "UPCOMING" else if (now <= end) "LIVE" else "COMPLETED"
    }

    fun groupItem(g: JsonObject, uid: String): JsonObject {
        val sl = slot(g.s("occurenceId"))
        val last = g.objs("messages").lastOrNull()
        return obj("_id" to g.s("channelUrl"), "channelUrl" to g.s("channelUrl"), "name" to g.s("name"),
            "channelName" to g.s("channelName"), "clubType" to g.s("clubType"), "coverUrl" to g.s("coverUrl"),
            "customType" to g.s("customType"), "influencerName" to g.s("influencerName"), "influencerId" to g.s("influencerId"),
            "data" to GSON.toJson(obj("courseId" to g.s("itemCode"), "occurenceId" to g.s("occurenceId"),
                "startDate" to sl?.get("at")?.asLong, "endDate" to sl?.get("at")?.asLong?.plus((workshop(g.s("itemCode"))?.i("duration") ?: 0) * 60_000L),
                "chatActive" to g.bool("chatEnabled").toString())),
            // The user types (lowercase, as the app compares them) that may type, and that may post widgets.
            "capabilities" to obj("canType" to if (g.bool("chatEnabled") == true) listOf("member", "influencer", "reviewer", "admin") else listOf("influencer", "reviewer", "admin"),
                "widgets" to listOf("influencer", "reviewer", "admin")),
            "showcaseEnabled" to g.bool("showcaseEnabled"), "assignmentEnabled" to g.bool("assignmentEnabled"),
            "tapToUploadAllow" to g.bool("showcaseEnabled"), "isMessageSharingEnabled" to true,
            "feedbackFilled" to (feedback["$uid/${g.s("occurenceId")}"] != null), "unreadCount" to 0,
            "userCourseState" to sl?.let { if (isPast(it)) "COMPLETED" else "UPCOMING" }, "cancellable" to sl?.let { !isPast(it) },
            "lastMessage" to last?.let { chatItem(g, it, uid) })
    }

    fun chatItem(g: JsonObject, m: JsonObject, uid: String): JsonObject {
        val sender = m.s("sender")
        val reactions = m.o("reactions")?.entrySet()?.filter { it.value.asJsonArray.size() > 0 }?.map { (emoji, us) ->
            obj("emojiKey" to emoji, "users" to us.asJsonArray.map { it.asString }.map { id ->
                obj("userId" to id, "userName" to name(id), "userImage" to img(id)) })
        }
        return obj("_id" to m.s("_id"), "createdAt" to m.s("createdAt"), "pinned" to (m.bool("pinned") == true),
            "message" to m.s("message"), "type" to m.s("type"), "data" to m.s("data"), "channelUrl" to g.s("channelUrl"),
            "sendbirdChannel" to (m.s("sendbirdChannel") ?: g.s("channelUrl")), "linkData" to m.o("linkData"), "localMsgId" to m.s("localMsgId"),
            // A chat room's widget: live while its room's chat is on (the expert's switch).
            "isLive" to m.s("sendbirdChannel")?.let { c -> groups.firstOrNull { it.s("channelUrl") == c }?.bool("chatEnabled") },
            "sender" to obj("_id" to sender, "userId" to sender, "nickname" to name(sender), "profile_url" to img(sender),
                "type" to user(sender)?.s("role")),
            "pollData" to m.o("pollData")?.let { pollView(it, uid) },
            "examData" to m.s("examId")?.let { examView(it, uid) },
            "reactionData" to reactions?.let { obj("reactions" to it) })
    }

    fun poll(pollId: String): Pair<JsonObject, JsonObject> = groups.asSequence().flatMap { it.objs("messages").asSequence() }
        .firstOrNull { it.o("pollData")?.s("_id") == pollId }?.let { it to it.o("pollData")!! } ?: throw HttpError(404, "No poll $pollId")

    fun pollView(p: JsonObject, uid: String): JsonObject {
        val votes = pollVotes.getOrPut(p.s("_id")!!) { HashMap() }
        val total = votes.values.sumOf { it.size }
        val anon = p.bool("isAnonymous") == true
        fun voter(id: String) = obj("userId" to id, "name" to name(id), "profileImg" to img(id))
        return p.copy().put("pollAnswered", votes.containsKey(uid)).put("totalVotersCount", votes.size).put("totalVotesCount", total)
            .put("recentVoters", if (anon) null else votes.keys.toList().takeLast(3).map(::voter))
            .put("options", p.objs("options").map { o ->
                val by = votes.filterValues { o.s("_id") in it }.keys
                o.copy().put("isSelected", votes[uid]?.contains(o.s("_id")) == true)
                    .put("percentageShare", if (total == 0) 0f else by.size * 100f / total)
                    .put("voters", if (anon) null else by.map(::voter))
            })
    }

    fun exam(examId: String): JsonObject = seed.objs("exams").firstOrNull { it.s("examId") == examId }
        ?: throw HttpError(404, "No exam $examId")

    /** GroupChatResponse.ExamData as [uid] sees it: own answers, class counts, result once submitted. */
    fun examView(examId: String, uid: String): JsonObject {
        val x = exam(examId)
        val key = "$uid/$examId"
        val answers = examAnswers[key].orEmpty()
        val done = examState[key] == "COMPLETED"
        val members = groups.firstOrNull { it.s("channelUrl") == x.s("channelUrl") }?.strs("members")?.size ?: 0
        val submitted = examState.count { it.key.endsWith("/$examId") && it.value == "COMPLETED" }
        val attempting = examState.count { it.key.endsWith("/$examId") && it.value == "ATTEMPTING" }
        val score = x.objs("questions").count { q ->
            val right = q.objs("options").filter { it.bool("isAnswer") == true }.map { it.s("id") }.toSet()
            answers[q.s("_id")]?.toSet() == right
        }
        val status = when { done -> "COMPLETED"; examState[key] != null || answers.isNotEmpty() -> "ATTEMPTING"; else -> "PENDING" }
        return obj("_id" to examId, "examId" to examId, "messageId" to x.s("messageId"), "channelUrl" to x.s("channelUrl"),
            "title" to x.s("title"), "subTitle" to x.s("subTitle"), "durationInMinutes" to x.i("durationInMinutes"),
            // An exam runs for its duration from when it was posted (a seeded one: from the stand-in's start).
            "endTime" to iso((x.get("postedAt")?.asLong ?: started) + (x.i("durationInMinutes") ?: 0) * 60_000L),
            "questionsCount" to x.arr("questions").size(), "answeredCount" to answers.size, "examStatus" to "ACTIVE",
            "attemptStatus" to status, "submittedCount" to submitted, "attemptingCount" to attempting,
            "remainingCount" to maxOf(0, members - submitted - attempting), "missedCount" to 0,
            "questions" to x.objs("questions").map { q ->
                q.copy().put("isAnswered", answers.containsKey(q.s("_id"))).put("options", q.objs("options").map { o ->
                    o.copy().put("_id", o.s("id")).put("isSelected", answers[q.s("_id")]?.contains(o.s("id")) == true)
                        .put("isAnswer", if (done) o.bool("isAnswer") == true else null)
                })
            },
            "result" to if (!done) null else obj("status" to if (score >= (x.i("passScore") ?: 1)) "PASS" else "FAIL",
                "totalScore" to x.arr("questions").size(), "attemptScore" to score))
    }

    fun examPassed(uid: String, courseType: String?) = seed.objs("exams").filter { it.s("courseType") == courseType }
        .any { examView(it.s("examId")!!, uid).o("result")?.s("status") == "PASS" }

    // ---- showcases ----

    fun showcase(id: String?): JsonObject = showcases.firstOrNull { it.s("_id") == id } ?: throw HttpError(404, "No showcase $id")

    fun commentView(sc: JsonObject, c: JsonObject) = obj("_id" to c.s("_id"), "createdAt" to c.s("createdAt"),
        "memberLookId" to sc.s("_id"), "memberId" to c.s("memberId"), "memberName" to name(c.s("memberId")),
        "memberImg" to img(c.s("memberId")), "comment" to c.s("comment"), "type" to c.s("type"),
        "isInfluencer" to (user(c.s("memberId"))?.s("role") == "INFLUENCER"))

    fun reactionView(sc: JsonObject, r: JsonObject) = obj("reactionType" to r.s("reactionType"), "memberLookId" to sc.s("_id"),
        "memberId" to r.s("memberId"), "memberName" to name(r.s("memberId")), "memberProfileImage" to img(r.s("memberId")))

    fun showcaseView(sc: JsonObject, uid: String): JsonObject {
        val w = workshop(sc.s("courseCode"))
        val comments = sc.objs("comments").map { commentView(sc, it) }
        return obj("_id" to sc.s("_id"), "createdAt" to sc.s("createdAt"), "memberId" to sc.s("memberId"),
            "memberName" to name(sc.s("memberId")), "memberImg" to img(sc.s("memberId")), "courseCode" to sc.s("courseCode"),
            "courseIcon" to w?.s("image"), "sessionOccurenceId" to sc.s("sessionOccurenceId"), "sessionTitle" to w?.s("title"),
            "url" to sc.arr("url"), "type" to "MEMBERLOOK", "reviewed" to (sc.bool("reviewed") == true),
            "featured" to (sc.bool("featured") == true), "featuredDate" to sc.s("featuredDate"),
            "featuredBy" to sc.s("featuredBy")?.let { obj("userId" to it, "name" to name(it), "img" to img(it)) },
            "comments" to comments, "commentCount" to comments.size, "topComments" to comments.takeLast(2),
            "reactions" to sc.objs("reactions").map { reactionView(sc, it) }, "totalReactionsCount" to sc.arr("reactions").size(),
            "isLiked" to sc.objs("reactions").any { it.s("memberId") == uid },
            "isAddedToPortfolio" to (sc.bool("isAddedToPortfolio") == true), "orientation" to (sc.s("orientation") ?: "PORTRAIT"),
            "shareMessage" to "${name(sc.s("memberId"))} made this in ${w?.s("title")}: ${baseUrl}feed/post/${sc.s("_id")}")
    }

    fun addComment(sc: JsonObject, uid: String, b: JsonObject, type: String?): JsonObject {
        val text = b.s("comment")?.trim()
        if (text.isNullOrEmpty()) throw HttpError(400, "comment is empty")
        val c = obj("_id" to newId("c"), "memberId" to uid, "comment" to text, "type" to (type ?: b.s("source") ?: "COMMENT"),
            "createdAt" to iso(System.currentTimeMillis()))
        sc.arr("comments").add(c)
        if (user(uid)?.s("role") == "INFLUENCER") {
            sc.put("reviewed", true)
            if (b.bool("featured") == true) sc.put("featured", true).put("featuredBy", uid).put("featuredDate", c.s("createdAt"))
        }
        return commentView(sc, c)
    }
}
