// Seed data of the backend stand-in (stubs/backend/BackendServer.kt): the state it starts from.
// Slot times are given as "day" (days from server start, negative = past) and "hour" (UTC); other
// times as "minutesAgo" (before server start).
package stubs.backend

/**
 * SEED is a raw string holding one JSON document, so its backslashes reach the JSON parser
 * unchanged: the regex `\\S` decodes to `\S`, and the `\"` inside "data" values keeps those values
 * as JSON text. Its records refer to each other by ID rather than by nesting. "e1" is both a user
 * and an expert and runs all three workshops. "bookings" and "groups" are keyed by occurenceId.
 * Exam "x1" points back to group grp_o100a and its EXAM message "m3". "polls" maps poll to user to
 * chosen option IDs. Assignment submissions are keyed by user ID.
 */
internal const val SEED = """
{
  "users": [
    {"_id": "u1", "contact": "9000000001", "countryCode": "+91", "firstName": "Asha", "lastName": "Rao", "name": "Asha Rao",
     "email": "asha@example.com", "username": "asha.rao", "gender": "F", "dob": "1994-03-12T00:00:00.000Z", "role": "MEMBER", "type": "MEMBER",
     "clubType": "CULINARY", "clubsOnboarded": ["CULINARY"], "showClubSelect": false, "obFlow": "NEW", "loginCount": 3,
     "referralCode": "ASHA10", "memberInviteCode": "ASHA10", "country": "India", "state": "ACTIVE",
     "profileImg": "https://media.example/u/asha.png", "bio": "Home cook learning the basics.", "portfolioEnabled": true,
     "links": [{"_id": "l1", "title": "Recipes blog", "url": "https://blog.example/asha", "type": "WEB", "isPublished": true, "linkClicked": 0}]},
    {"_id": "u2", "contact": "9000000002", "countryCode": "+91", "firstName": "Ravi", "lastName": "Kumar", "name": "Ravi Kumar",
     "role": "MEMBER", "type": "MEMBER", "clubType": "CULINARY", "clubsOnboarded": ["CULINARY"], "obFlow": "NEW",
     "state": "ACTIVE", "referralCode": "RAVI10", "profileImg": "https://media.example/u/ravi.png"},
    {"_id": "u4", "contact": "9000000004", "countryCode": "+91", "firstName": "Priya", "lastName": "Shah", "name": "Priya Shah",
     "email": "priya@example.com", "dob": "1996-07-21T00:00:00.000Z", "gender": "F", "role": "MEMBER", "type": "MEMBER", "clubType": "BEAUTY",
     "clubsOnboarded": ["BEAUTY"], "obFlow": "NEW", "state": "ACTIVE", "referralCode": "PRIYA10", "profileImg": "https://media.example/u/priya.png"},
    {"_id": "e1", "contact": "9000000003", "countryCode": "+91", "firstName": "Meera", "lastName": "Iyer", "name": "Chef Meera Iyer",
     "role": "INFLUENCER", "type": "INFLUENCER", "clubType": "CULINARY", "clubsOnboarded": ["CULINARY", "BEAUTY"], "state": "ACTIVE",
     "profileImg": "https://media.example/u/meera.png", "bio": "Twenty years in professional kitchens.",
     "philosophy": "Sharp knives, calm hands."}
  ],
  "clubs": [
    {"clubType": "CULINARY", "title": "Culinary club", "icon": "https://media.example/club/culinary.png"},
    {"clubType": "BEAUTY", "title": "Beauty club", "icon": "https://media.example/club/beauty.png"}
  ],
  "experts": [
    {"_id": "e1", "name": "Chef Meera Iyer", "image": "https://media.example/u/meera.png", "tag": "Culinary expert",
     "about": "Chef Meera teaches knife work and breads.", "points": ["Ran three restaurant kitchens", "Teaches 2,000 members a year"],
     "testimonials": [{"_id": "t1", "reviewerName": "Ravi Kumar", "reviewerTag": "Member", "text": "Clear and patient teacher.", "date": "2026-10-02T10:00:00.000Z"}]}
  ],
  "courses": [
    {"courseType": "CULINARY_FOUNDATION", "title": "Culinary foundation", "category": "COURSE", "clubType": "CULINARY", "batchCode": "CF1",
     "icon": "https://media.example/course/cf.png", "examId": "x1", "certificate": "https://media.example/cert/cf.pdf"},
    {"courseType": "BEAUTY_BASICS", "title": "Beauty basics", "category": "COURSE", "clubType": "BEAUTY", "batchCode": "BB1",
     "icon": "https://media.example/course/bb.png"}
  ],
  "workshops": [
    {"itemCode": "W100", "title": "Knife Skills Basics", "courseType": "CULINARY_FOUNDATION", "category": "WORKSHOP", "batchCode": "CF1",
     "clubType": "CULINARY", "influencerId": "e1", "anchorId": 1, "price": 0, "duration": 90,
     "image": "https://media.example/w/knife.png", "about": "Hold, sharpen and use a chef's knife safely.",
     "slots": [{"occurenceId": "o100a", "day": -3, "hour": 11}, {"occurenceId": "o100b", "day": 2, "hour": 11}]},
    {"itemCode": "W200", "title": "Sourdough at Home", "courseType": "CULINARY_FOUNDATION", "category": "WORKSHOP", "batchCode": "CF1",
     "clubType": "CULINARY", "influencerId": "e1", "anchorId": 2, "price": 0, "duration": 120,
     "image": "https://media.example/w/sourdough.png", "about": "Starter, stretch and folds, baking.",
     "slots": [{"occurenceId": "o200a", "day": 5, "hour": 12}, {"occurenceId": "o200b", "day": 9, "hour": 12}]},
    {"itemCode": "W300", "title": "Everyday Makeup", "courseType": "BEAUTY_BASICS", "category": "WORKSHOP", "batchCode": "BB1",
     "clubType": "BEAUTY", "influencerId": "e1", "anchorId": 1, "price": 0, "duration": 60,
     "image": "https://media.example/w/makeup.png", "about": "A five-minute everyday look.",
     "slots": [{"occurenceId": "o300a", "day": 4, "hour": 14}]}
  ],
  "bookings": {"u1": ["o100a"], "u2": ["o100a"]},
  "groups": [
    {"channelUrl": "grp_o100a", "name": "Knife Skills Basics batch", "channelName": "Knife Skills Basics batch", "customType": "WORKSHOP",
     "clubType": "CULINARY", "coverUrl": "https://media.example/w/knife.png", "influencerId": "e1", "influencerName": "Chef Meera Iyer",
     "itemCode": "W100", "occurenceId": "o100a", "showcaseEnabled": true, "assignmentEnabled": true, "chatEnabled": true,
     "members": ["u1", "u2", "e1"], "widgets": ["CHATROOM", "SHOWCASE", "POLL", "EXAM", "FEEDBACK"],
     "messages": [
       {"_id": "m1", "sender": "e1", "type": "TEXT", "message": "Welcome! Bring a chef's knife and an onion.", "minutesAgo": 4400, "pinned": true},
       {"_id": "m2", "sender": "e1", "type": "POLL", "message": "Which knife do you use?", "minutesAgo": 4300, "data": "{\"widgetType\":\"poll\"}",
        "pollData": {"_id": "p1", "question": "Which knife do you use?", "isAnonymous": false, "isMultiSelection": false, "status": "ACTIVE",
                     "options": [{"_id": "po1", "title": "Chef's knife"}, {"_id": "po2", "title": "Santoku"}]}},
       {"_id": "m3", "sender": "e1", "type": "EXAM", "message": "Knife safety quiz", "minutesAgo": 4200, "examId": "x1", "data": "{\"widgetType\":\"exam\"}"}
     ]},
    {"channelUrl": "grp_o200a", "name": "Sourdough at Home batch", "channelName": "Sourdough at Home batch", "customType": "WORKSHOP",
     "clubType": "CULINARY", "coverUrl": "https://media.example/w/sourdough.png", "influencerId": "e1", "influencerName": "Chef Meera Iyer",
     "itemCode": "W200", "occurenceId": "o200a", "chatEnabled": true, "members": ["e1"], "widgets": ["CHATROOM", "POLL", "EXAM", "FEEDBACK"],
     "messages": [{"_id": "m4", "sender": "e1", "type": "TEXT", "message": "Welcome! Feed your starter the night before.", "minutesAgo": 600}]}
  ],
  "polls": {"p1": {"u2": ["po1"]}},
  "exams": [
    {"examId": "x1", "title": "Knife safety quiz", "subTitle": "Two questions, pass with 1", "durationInMinutes": 10, "passScore": 1,
     "courseType": "CULINARY_FOUNDATION", "channelUrl": "grp_o100a", "messageId": "m3",
     "questions": [
       {"_id": "q1", "title": "Which way do you cut?", "type": "SINGLE", "maxAnswers": 1,
        "options": [{"id": "a", "title": "Towards your hand"}, {"id": "b", "title": "Away from your hand", "isAnswer": true}]},
       {"_id": "q2", "title": "A dull knife is...", "type": "SINGLE", "maxAnswers": 1,
        "options": [{"id": "c", "title": "Safer"}, {"id": "d", "title": "More dangerous", "isAnswer": true}]}
     ]}
  ],
  "assignments": [
    {"occurenceId": "o100a", "itemCode": "W100", "brief": "Dice one onion and photograph the cubes.",
     "submitInfo": "Upload up to three photos.", "inspiration": {"desc": "Even 5 mm cubes", "images": [{"imgUrl": "https://media.example/a/dice.png", "id": 1}]},
     "instructions": [{"title": "Keep the root on while slicing", "icon": "https://media.example/i/tip.png"}],
     "reasons": [{"id": 1, "name": "Uneven cuts"}, {"id": 2, "name": "Photo unclear"}],
     "ratings": [{"id": 1, "name": "Needs work"}, {"id": 2, "name": "Good"}, {"id": 3, "name": "Excellent"}],
     "submissions": {"u2": {"submittedAssignment": [{"imgUrl": "https://media.example/a/ravi-dice.png", "id": 1}], "minutesAgo": 3100}}}
  ],
  "showcases": [
    {"_id": "sc1", "memberId": "u2", "courseCode": "W100", "sessionOccurenceId": "o100a", "sessionTitle": "Knife Skills Basics",
     "url": ["https://media.example/s/ravi-onion.png"], "orientation": "PORTRAIT", "featured": true, "featuredBy": "e1",
     "reviewed": true, "minutesAgo": 3000,
     "comments": [{"_id": "c1", "memberId": "e1", "comment": "Very even cubes!", "type": "REVIEW", "minutesAgo": 2900}],
     "reactions": [{"memberId": "e1", "reactionType": "LIKE"}]},
    {"_id": "sc2", "memberId": "u2", "courseCode": "W100", "sessionOccurenceId": "o100a", "sessionTitle": "Knife Skills Basics",
     "url": ["https://media.example/s/ravi-julienne.png"], "orientation": "PORTRAIT", "reviewed": false, "minutesAgo": 1500,
     "comments": [], "reactions": []}
  ],
  "forms": [
    {"formId": "f1", "courseType": "CULINARY_FOUNDATION", "backgroundImage": "https://media.example/f/bg.png",
     "exitPopup": {"title": "Leave the form?", "subtitle": "Your answers so far are saved.", "leftCtaText": "Stay", "rightCtaText": "Leave"},
     "screens": [
       {"type": "INPUT_SCREEN", "id": "s1", "next": "s2", "data": {"type": "TEXT", "title": {"text": "What would you like to cook next?"}, "cta": {"text": "Next"}}},
       {"type": "MULTIPLE_SELECTION", "id": "s2", "next": "s3", "data": {"options": [
          {"id": 1, "text": "Breads"}, {"id": 2, "text": "Curries"}, {"id": 3, "text": "Desserts"}],
          "optionSelectedColors": {"startColor": "#FFE3E0F7", "endColor": "#FFF3E5F5"}, "cta": {"text": "Next"}}},
       {"type": "RATING", "id": "s3", "next": "", "data": {"type": "STAR", "rating": 0, "cta": {"text": "Submit"}}}
     ],
     "done": {"type": "SUCCESS", "title": "Thanks for your answers", "subTitle": "We will suggest workshops that fit.",
              "backgroundImage": "https://media.example/f/done.png", "cta": {"text": "Back to home", "tapAction": {"type": "deeplink", "deeplink": {"deeplinkUrl": "syvedex://home"}}}}}
  ],
  "products": [
    {"id": "p1", "title": "Gold membership", "subtitle": "12 months of live workshops", "amount": 4999, "planType": "GOLD",
     "itemType": "MEMBERSHIP", "itemValue": "GOLD_12", "planDurationInMonths": 12, "checkoutId": "chk_gold_12"}
  ],
  "milestones": [
    {"id": "ms1", "title": "First workshop", "subtitle": "Attend your first live workshop", "workshops": 1},
    {"id": "ms2", "title": "Course explorer", "subtitle": "Attend three workshops", "workshops": 3}
  ],
  "referrals": {
    "u1": {"rewardEarned": 500, "referralLinkClicked": 4,
           "applications": [{"name": "Kiran S", "contact": "98xxxxxx11", "date": "03 Nov 2026", "isActivated": false}],
           "enrolments": [{"name": "Neha P", "contact": "98xxxxxx22", "date": "15 Oct 2026", "planType": "GOLD", "isActivated": true}]}
  },
  "rewardsOffered": [500, 1000, 1500],
  "chatIntro": {
    "CULINARY": [{"type": "IMAGE_LIST", "title": "Cook with experts", "subTitle": "Live workshops every week", "cta": "Next",
                  "images": ["https://media.example/c/cook1.png", "https://media.example/c/cook2.png"]},
                 {"type": "IMAGE_LIST", "title": "Show your dishes", "subTitle": "Post showcases, get reviews", "cta": "Next",
                  "images": ["https://media.example/c/cook3.png"]},
                 {"type": "TEXT_SCREEN", "title": "You are all set", "subTitle": "Tell us what you sell next", "cta": "Fill the form",
                  "deeplink": "syvedex://form?formId=f1"}],
    "BEAUTY": [{"type": "IMAGE_LIST", "title": "Learn looks from experts", "subTitle": "Live makeup workshops every week", "cta": "Next",
                "images": ["https://media.example/c/beauty1.png", "https://media.example/c/beauty2.png"]},
               {"type": "IMAGE_LIST", "title": "Show your looks", "subTitle": "Post showcases, get reviews", "cta": "Next",
                "images": ["https://media.example/c/beauty3.png"]},
               {"type": "TEXT_SCREEN", "title": "You are all set", "subTitle": "Tell us what you sell next", "cta": "Fill the form",
                "deeplink": "syvedex://form?formId=f1"}]
  },
  "questionnaire": [
    {"tabId": 1, "screenType": "FIELDS", "ctaText": "Next",
     "question": {"id": 1, "text": "Tell us about you", "subText": "Your name shows on your profile"},
     "fields": [{"key": "firstName", "label": "First name", "isRequired": true, "type": "EDITTEXT"},
                {"key": "lastName", "label": "Last name", "type": "EDITTEXT"},
                {"key": "email", "label": "Email", "type": "EDITTEXT", "regexMatch": "^\\S+@\\S+\\.\\S+$"}]},
    {"tabId": 2, "screenType": "MCQ", "club": "CULINARY", "ctaText": "Done",
     "question": {"id": 2, "text": "How much do you cook?"},
     "options": [{"id": 1, "text": "Rarely"}, {"id": 2, "text": "A few times a week"}, {"id": 3, "text": "Every day"}]},
    {"tabId": 4, "screenType": "MCQ", "club": "BEAUTY", "ctaText": "Next",
     "question": {"id": 4, "text": "How often do you do makeup?"},
     "options": [{"id": 1, "text": "For occasions"}, {"id": 2, "text": "A few times a week"}, {"id": 3, "text": "Every day"}]},
    {"tabId": 3, "screenType": "INSTAFLOW", "club": "BEAUTY", "ctaText": "Done",
     "connectInsta": {"data": [{"desc": "Your looks become your portfolio", "icon": "https://media.example/i/portfolio.png"},
                               {"desc": "Experts review what you post", "icon": "https://media.example/i/review.png"}]},
     "portfolioReady": {"title": {"text": "Your portfolio is ready"}, "subtitle": {"text": "Your Instagram photos are in it"}}}
  ],
  "welcome": {"title": "Welcome to the club", "description": "Your first workshops are waiting", "ctaText": "Explore workshops"},
  "inclusions": [
    {"icon": "https://media.example/i/live.png", "title": "Live workshops", "subtitle": "Two a month"},
    {"icon": "https://media.example/i/cert.png", "title": "Certificates", "subtitle": "On course completion"}
  ],
  "videos": {
    "bmart": {"toolbarTitle": "How it works", "title": "Start selling from home",
              "hindi": {"videoId": "v1", "title": "Hindi", "videoUrl": "https://media.example/v/bmart-hi.mp4", "videoThumb": "https://media.example/v/hi.png"},
              "english": {"videoId": "v2", "title": "English", "videoUrl": "https://media.example/v/bmart-en.mp4", "videoThumb": "https://media.example/v/en.png"}}
  },
  "faqs": [{"name": "Getting started", "videos": [{"videoId": "v3", "title": "Booking a workshop", "videoUrl": "https://media.example/v/book.mp4"}]}],
  "states": {"IN": [{"name": "Karnataka", "isoCode": "KA", "cities": ["Bengaluru", "Mysuru"]},
                       {"name": "Maharashtra", "isoCode": "MH", "cities": ["Mumbai", "Pune"]}]},
  "pincodes": {"560001": {"area": "MG Road", "city": "Bengaluru", "state": "Karnataka", "stateCode": "KA", "country": "India", "serviceable": true},
               "411001": {"area": "Camp", "city": "Pune", "state": "Maharashtra", "stateCode": "MH", "country": "India", "serviceable": false},
               "411038": {"area": "Kothrud", "city": "Pune", "state": "Maharashtra", "stateCode": "MH", "country": "India", "serviceable": true}}
}
"""
