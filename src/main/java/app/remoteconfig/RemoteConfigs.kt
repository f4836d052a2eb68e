/*
 * Bundles the default values for the app's Remote Config keys: each entry pairs a key with a
 * default, usually JSON text. The entries are used in two ways. configMap collects all ten of them
 * as the defaults that getRemoteConfig hands to Firebase on every call. The getters let the loader
 * functions read an entry's key to fetch the live string, and reuse its value when the fetched one
 * is blank or fails to parse. A new entry needs a place in configMap and must be reachable from
 * outside, through a getter or a public property. Its JSON field names must also match the class
 * that Gson fills.
 */
package app.remoteconfig

import app.model2.KeyValue

/**
 * Each entry is a property of this singleton, so every KeyValue is built once, when the object is
 * first accessed. Later reads, through configMap or a getter, return those same instances.
 */
object RemoteConfigs {

    /**
     * This entry is public, unlike the others, which are private and reached through getters.
     * Callers read it directly, and it still goes into configMap like the rest.
     */
    val homeBannerConfig: KeyValue = KeyValue("home_banner", "")

    /**
     * The JSON field names and numbers match AssignmentConfig's properties and their defaults, so
     * the bundled value and that class's no-argument constructor both give 15 and 15. This is a
     * single-line raw string, so it needs no trimIndent.
     */
    private val ASSIGNMENT = KeyValue("assignment_config", """{"betterWordsCount":15,"improveWordsCount":15}""")

    /**
     * Default for the journey key: an object whose journeys array holds two clubs, BEAUTY and
     * CULINARY. Each club has a cta with a color, text and textColor, a title block, and four
     * items. Each item is an image with an imageType (png for beauty, gif for culinary) plus a
     * subtitle block. Title and subtitle blocks share one shape: align, font, text, textColor and
     * a numeric textSize, which is 24 for titles and 18 for subtitles. This is the only multi-line
     * entry that skips trimIndent, so it keeps its leading newline and indentation. That
     * whitespace lies outside the JSON tokens, so it does not change what the text parses to.
     */
    private val JOURNEY = KeyValue("journey", """
        {
            "journeys": [
                {
                    "clubType": "BEAUTY",
                    "cta": {
                        "color": "#F25757",
                        "text": "Enter Beauty Club",
                        "textColor": "#F5F5F5"
                    },
                    "items": [
                        {
                            "imageType": "png",
                            "imageUrl": "https://res.cloudinary.com/example-cloud/image/upload/v1638966254/Group_2671_kaqoj6.png",
                            "subtitle": {
                                "align": "center",
                                "font": "regular",
                                "text": "Asia's top destination to learn Makeup and Beauty skills",
                                "textColor": "#EDEDED",
                                "textSize": 18
                            }
                        },
                        {
                            "imageType": "png",
                            "imageUrl": "https://res.cloudinary.com/example-cloud/image/upload/v1638966282/Group_2674_gydc35.png",
                            "subtitle": {
                                "align": "center",
                                "font": "regular",
                                "text": "Learn from top beauty experts from the comfort of your home",
                                "textColor": "#EDEDED",
                                "textSize": 18
                            }
                        },
                        {
                            "imageType": "png",
                            "imageUrl": "https://res.cloudinary.com/example-cloud/image/upload/v1638966313/Group_2672_ntg8pf.png",
                            "subtitle": {
                                "align": "center",
                                "font": "regular",
                                "text": "Attend fun, do-it-together live workshops",
                                "textColor": "#EDEDED",
                                "textSize": 18
                            }
                        },
                        {
                            "imageType": "png",
                            "imageUrl": "https://res.cloudinary.com/example-cloud/image/upload/v1638966313/Group_2673_gam3h8.png",
                            "subtitle": {
                                "align": "center",
                                "font": "regular",
                                "text": "Build a stunning personal portfolio and launch your business",
                                "textColor": "#EDEDED",
                                "textSize": 18
                            }
                        }
                    ],
                    "title": {
                        "align": "center",
                        "font": "semibold",
                        "text": "Welcome to Glimmerly Beauty Club",
                        "textColor": "#EDEDED",
                        "textSize": 24
                    }
                },
                {
                    "clubType": "CULINARY",
                    "cta": {
                        "color": "#E1B75D",
                        "text": "Enter Culinary Club",
                        "textColor": "#0A0A0F"
                    },
                    "items": [
                        {
                            "imageType": "gif",
                            "imageUrl": "https://res.cloudinary.com/example-cloud-2/image/upload/q_80/v1640592950/uploads/l5ca41yiz9ufhkxxx0jk.gif",
                            "subtitle": {
                                "align": "center",
                                "font": "regular",
                                "text": "Asia's most promising destination to bake your way to success!",
                                "textColor": "#EDEDED",
                                "textSize": 18
                            }
                        },
                        {
                            "imageType": "gif",
                            "imageUrl": "https://res.cloudinary.com/example-cloud-2/image/upload/q_80/v1640593049/uploads/mualxpyxztcc38dko4s9.gif",
                            "subtitle": {
                                "align": "center",
                                "font": "regular",
                                "text": "Learn from accomplished chefs  from the comfort of your home",
                                "textColor": "#EDEDED",
                                "textSize": 18
                            }
                        },
                        {
                            "imageType": "gif",
                            "imageUrl": "https://res.cloudinary.com/example-cloud-2/image/upload/q_80/v1640593103/uploads/vesho8ij8pgfmcy1xksm.gif",
                            "subtitle": {
                                "align": "center",
                                "font": "regular",
                                "text": "Bake-along in action packed do-it-together live workshops",
                                "textColor": "#EDEDED",
                                "textSize": 18
                            }
                        },
                        {
                            "imageType": "gif",
                            "imageUrl": "https://res.cloudinary.com/example-cloud-2/image/upload/q_80/v1640593157/uploads/ts0geadzbcvdyagnexhd.gif",
                            "subtitle": {
                                "align": "center",
                                "font": "regular",
                                "text": "Unlock infinite oppurtunities with a platinum certificate",
                                "textColor": "#EDEDED",
                                "textSize": 18
                            }
                        }
                    ],
                    "title": {
                        "align": "center",
                        "font": "semibold",
                        "text": "Welcome to Glimmerly Culinary Club",
                        "textColor": "#EDEDED",
                        "textSize": 24
                    }
                }
            ]
        }"""
    )

    /**
     * trimIndent, used here and on every later entry, first drops the blank line after the opening
     * quotes and the blank line before the closing ones. It then strips the smallest indent shared
     * by the remaining lines, which here leaves one line holding the object. Both values are bare
     * JSON numbers, not quoted strings.
     */
    private val LIVE_CHAT_CONFIG = KeyValue("live_chat_config", """
        {"uploadImageLimit":5, "compressionQuality":50}
    """.trimIndent())

    /**
     * The link's text parameter writes spaces as +, as form-style URL encoding does, so the
     * prefilled message decodes with normal spaces. The object has just one field,
     * whatsappSupportLink, and its value is a single string.
     */
    private val DELIVERY_CONFIG = KeyValue("delivery_config", """
        {"whatsappSupportLink":"https://api.whatsapp.com/send/?phone=910000000001&text=Hi,+I+need+help+with+my+delivery"}
    """.trimIndent())

    /**
     * Default for rating_config, parsed into RatingConfig by getRatingConfig. ratingOptions holds
     * culinary and beauty, each with five lists named first through fifth. Each option pairs a
     * snake_case label with display text. The same label can appear in more than one list;
     * learning_information, for example, is in both fourth and fifth. Culinary's first list has
     * nine options to beauty's ten, lacking no_doubts_cleared, and culinary's fourth has seven to
     * beauty's eight, lacking great_audio_quality. The closing brace sits at column zero, so
     * trimIndent strips no indentation here and removes only the blank edge lines.
     */
    private val RATING_CONFIG = KeyValue("rating_config", """
        {
  "ratingOptions": {
    "culinary": {
      "fifth": [
        {
          "label": "learning_information",
          "text": "Learnings and information"
        },
        {
          "label": "expert_was_great",
          "text": "Expert was great!"
        },
        {
          "label": "co_host_great",
          "text": "Co-host was great!"
        },
        {
          "label": "highly_interactive",
          "text": "Highly interactive"
        },
        {
          "label": "tech_hacks",
          "text": "Techniques and Hacks"
        },
        {
          "label": "all_doubts_cleared",
          "text": "All doubts cleared"
        },
        {
          "label": "interesting_workshop",
          "text": "Interesting workshop"
        },
        {
          "label": "great_audio_quality",
          "text": "Superb audio-video quality"
        }
      ],
      "first": [
        {
          "label": "poor_audio_q",
          "text": "Poor Audio Quality"
        },
        {
          "label": "poor_video_q",
          "text": "Poor Video Quality"
        },
        {
          "label": "couldnt_join",
          "text": "I Couldn't Join"
        },
        {
          "label": "no_attention",
          "text": "No Personal Attention"
        },
        {
          "label": "expert_related",
          "text": "Expert related"
        },
        {
          "label": "session_low",
          "text": "Session was too slow"
        },
        {
          "label": "session_fast",
          "text": "Session was too fast"
        },
        {
          "label": "co_host_related",
          "text": "Co-host related"
        },
        {
          "label": "lang_issues",
          "text": "Language issues"
        }
      ],
      "third": [
        {
          "label": "change_expert",
          "text": "Change the Expert"
        },
        {
          "label": "change_co_host",
          "text": "Change the Co-host"
        },
        {
          "label": "need_more_interaction",
          "text": "Need more interaction"
        },
        {
          "label": "introduce_more_techniques",
          "text": "Introduce more techniques"
        }
      ],
      "fourth": [
        {
          "label": "learning_information",
          "text": "Learnings and information"
        },
        {
          "label": "expert_was_great",
          "text": "Expert was great!"
        },
        {
          "label": "co_host_great",
          "text": "Co-host was great!"
        },
        {
          "label": "highly_interactive",
          "text": "Highly interactive"
        },
        {
          "label": "tech_hacks",
          "text": "Techniques and Hacks"
        },
        {
          "label": "all_doubts_cleared",
          "text": "All doubts cleared"
        },
        {
          "label": "interesting_workshop",
          "text": "Interesting workshop"
        }
      ],
      "second": [
        {
          "label": "poor_audio_q",
          "text": "Poor Audio Quality"
        },
        {
          "label": "poor_video_q",
          "text": "Poor Video Quality"
        },
        {
          "label": "couldnt_join",
          "text": "I Couldn't Join"
        },
        {
          "label": "no_attention",
          "text": "No Personal Attention"
        },
        {
          "label": "expert_related",
          "text": "Expert related"
        },
        {
          "label": "session_low",
          "text": "Session was too slow"
        },
        {
          "label": "session_fast",
          "text": "Session was too fast"
        },
        {
          "label": "co_host_related",
          "text": "Co-host related"
        },
        {
          "label": "lang_issues",
          "text": "Language issues"
        },
        {
          "label": "no_doubts_cleared",
          "text": "No doubts cleared"
        }
      ]
    },
    "beauty": {
      "fifth": [
        {
          "label": "learning_information",
          "text": "Learnings and information"
        },
        {
          "label": "expert_was_great",
          "text": "Expert was great!"
        },
        {
          "label": "co_host_great",
          "text": "Co-host was great!"
        },
        {
          "label": "highly_interactive",
          "text": "Highly interactive"
        },
        {
          "label": "tech_hacks",
          "text": "Techniques and Hacks"
        },
        {
          "label": "all_doubts_cleared",
          "text": "All doubts cleared"
        },
        {
          "label": "interesting_workshop",
          "text": "Interesting workshop"
        },
        {
          "label": "great_audio_quality",
          "text": "Superb audio-video quality"
        }
      ],
      "first": [
        {
          "label": "poor_audio_q",
          "text": "Poor Audio Quality"
        },
        {
          "label": "poor_video_q",
          "text": "Poor Video Quality"
        },
        {
          "label": "couldnt_join",
          "text": "I Couldn't Join"
        },
        {
          "label": "no_attention",
          "text": "No Personal Attention"
        },
        {
          "label": "expert_related",
          "text": "Expert related"
        },
        {
          "label": "session_low",
          "text": "Session was too slow"
        },
        {
          "label": "session_fast",
          "text": "Session was too fast"
        },
        {
          "label": "co_host_related",
          "text": "Co-host related"
        },
        {
          "label": "lang_issues",
          "text": "Language issues"
        },
        {
          "label": "no_doubts_cleared",
          "text": "No doubts cleared"
        }
      ],
      "third": [
        {
          "label": "change_expert",
          "text": "Change the Expert"
        },
        {
          "label": "change_co_host",
          "text": "Change the Co-host"
        },
        {
          "label": "need_more_interaction",
          "text": "Need more interaction"
        },
        {
          "label": "introduce_more_techniques",
          "text": "Introduce more techniques"
        }
      ],
      "fourth": [
        {
          "label": "learning_information",
          "text": "Learnings and information"
        },
        {
          "label": "expert_was_great",
          "text": "Expert was great!"
        },
        {
          "label": "co_host_great",
          "text": "Co-host was great!"
        },
        {
          "label": "highly_interactive",
          "text": "Highly interactive"
        },
        {
          "label": "tech_hacks",
          "text": "Techniques and Hacks"
        },
        {
          "label": "all_doubts_cleared",
          "text": "All doubts cleared"
        },
        {
          "label": "interesting_workshop",
          "text": "Interesting workshop"
        },
        {
          "label": "great_audio_quality",
          "text": "Superb audio-video quality"
        }
      ],
      "second": [
        {
          "label": "poor_audio_q",
          "text": "Poor Audio Quality"
        },
        {
          "label": "poor_video_q",
          "text": "Poor Video Quality"
        },
        {
          "label": "couldnt_join",
          "text": "I Couldn't Join"
        },
        {
          "label": "no_attention",
          "text": "No Personal Attention"
        },
        {
          "label": "expert_related",
          "text": "Expert related"
        },
        {
          "label": "session_low",
          "text": "Session was too slow"
        },
        {
          "label": "session_fast",
          "text": "Session was too fast"
        },
        {
          "label": "co_host_related",
          "text": "Co-host related"
        },
        {
          "label": "lang_issues",
          "text": "Language issues"
        },
        {
          "label": "no_doubts_cleared",
          "text": "No doubts cleared"
        }
      ]
    }
  }
}
    """.trimIndent())

    /**
     * Default for feed_properties_config, which the loader's getFeedConfig parses into FeedConfig.
     * Its four sections, headerProps, tipsProps, featuredPostProps and featuredTag, are each keyed
     * by culinary and beauty, so a lookup goes by section first, then by category. Each tipsProps
     * category has a title and three tips, and each tip has a text plus right and wrong image
     * URLs. Several URL fields hold empty strings, such as both image fields of the first tip and
     * beauty's two header video fields. Gson fills a String field from such a value with an empty
     * string, not null.
     */
    private val FEED_CONFIG = KeyValue(
    "feed_properties_config", """
        {
          "headerProps": {
            "culinary": {
              "title": "Dishes created by Glimmerly members that got featured by Culinary Experts!",
              "cta": "Watch how to get featured",
              "videoUrl": "https://res.cloudinary.com/example-cloud/video/upload/v1661350498/Feed_in_app_video_ghwxuw.mp4",
              "freeUserVideoUrl": "https://res.cloudinary.com/example-cloud/video/upload/v1661350501/Free_Users_Beauty_feed_ouj0hs.mp4",
              "iconUrl": "https://res.cloudinary.com/example-cloud/image/upload/v1659685074/Culinary_uo8bzx.png"
            },
            "beauty": {
              "title": "Looks created by Glimmerly members that got featured by Beauty Experts!",
              "cta": "Watch how to get featured",
              "videoUrl": "",
              "freeUserVideoUrl": "",
              "iconUrl": "https://res.cloudinary.com/example-cloud/image/upload/v1659685074/Beauty_vd1g09.png"
            }
          },
          "tipsProps": {
            "culinary": {
              "title": "Use these tips✨ to increase your chances of getting featured",
              "tips": [
                {
                  "text": "The Experts will select the top few showcases within 3 days after each workshop. So don’t delay uploading the showcase.",
                  "rightImgUrl": "",
                  "wrongImgUrl": ""
                },
                {
                  "text": "Use a clear background to capture your look.",
                  "rightImgUrl": "https://res.cloudinary.com/example-cloud/image/upload/v1658903048/Frame_4556_xu5nmq.png",
                  "wrongImgUrl": "https://res.cloudinary.com/example-cloud/image/upload/v1658903048/Frame_4555_jij8aw.png"
                },
                {
                  "text": "Don’t apply filters or edit the brightness of the photo. Instead, choose a well lit place to take photo.",
                  "rightImgUrl": "https://res.cloudinary.com/example-cloud/image/upload/v1658903045/Frame_4556_1_xqgvoa.png",
                  "wrongImgUrl": "https://res.cloudinary.com/example-cloud/image/upload/v1658903047/Frame_4555_1_zmwdti.png"
                }
              ]
            },
            "beauty": {
              "title": "Use these tips✨ to increase your chances of getting featured",
              "tips": [
                {
                  "text": "The Experts will select the top few showcases within 3 days after each workshop. So don’t delay uploading the showcase.",
                  "rightImgUrl": "",
                  "wrongImgUrl": ""
                },
                {
                  "text": "Use a clear background to capture your look.",
                  "rightImgUrl": "https://res.cloudinary.com/example-cloud/image/upload/v1658903048/Frame_4556_xu5nmq.png",
                  "wrongImgUrl": "https://res.cloudinary.com/example-cloud/image/upload/v1658903048/Frame_4555_jij8aw.png"
                },
                {
                  "text": "Don’t apply filters or edit the brightness of the photo. Instead, choose a well lit place to take photo.",
                  "rightImgUrl": "https://res.cloudinary.com/example-cloud/image/upload/v1658903045/Frame_4556_1_xqgvoa.png",
                  "wrongImgUrl": "https://res.cloudinary.com/example-cloud/image/upload/v1658903047/Frame_4555_1_zmwdti.png"
                }
              ]
            }
          },
          "featuredPostProps": {
            "beauty": {
              "title": "Congratulations! Your showcase has been featured on Glimmerly Beauty Feed",
              "iconUrl": "https://res.cloudinary.com/example-cloud/image/upload/v1659685074/Beauty_vd1g09.png"
            },
            "culinary": {
              "title": "Congratulations! Your showcase has been featured on Glimmerly Culinary Feed",
              "iconUrl": "https://res.cloudinary.com/example-cloud/image/upload/v1659685074/Culinary_uo8bzx.png"
            }
          },
          "featuredTag": {
              "beauty": {
                  "tagUrl": "https://res.cloudinary.com/example-cloud/image/upload/v1660031441/Frame_4595_j9flug.png"
              },
              "culinary": {
                  "tagUrl": "https://res.cloudinary.com/example-cloud/image/upload/v1659699791/Culinary_tag_vdygdf.png"
              }
          }
        }
    """.trimIndent())


    /**
     * Default for quick_reactions, parsed into CategoryConfig by getQuickReactionsConfig.
     * quickReactions maps beauty and culinary to seven emojis each; the two lists are the same
     * except in the fourth and sixth places. Each emoji is its own JSON string, and several take
     * more than one UTF-16 unit: the fire is a surrogate pair, and the heart adds a variation
     * selector. Each emoji is therefore handled as a whole String, never as a single Char.
     */
    private val QUICK_REACTIONS_CONFIG = KeyValue("quick_reactions", """
        {
            "quickReactions": {
                "beauty": {
                    "emojis": ["🔥", "😍", "✨", "💄", "👏", "🧿", "❤️"]
                },
                "culinary": {
                    "emojis": ["🔥", "😍", "✨", "🎂", "👏", "🍰", "❤️"]
                }
            }
        }
    """.trimIndent())

    /**
     * showDealVideo is a JSON boolean literal, so a parser reads true directly. Written in quotes,
     * it would be the string "true" instead.
     */
    private val DEAL_CONFIG = KeyValue("deal_config", """
        {"showDealVideo":true}
    """.trimIndent())

    /**
     * Raw strings do not process backslash escapes, so ${"\n"} is a template whose ordinary string
     * literal supplies a real newline, and the message reads "Hi there, " followed by a line
     * break. That newline starts a line with no indent, so trimIndent finds a minimum indent of
     * zero. It therefore keeps the spaces before the opening brace, which lie outside the JSON
     * value. contact is a quoted string of digits, not a number.
     */
    private val BMART_CONFIG = KeyValue("bmart_config", """
        {"contact":"910000000002","whatsAppMessage":"Hi there, ${"\n"}I am looking to buy beauty products ✨"}
    """.trimIndent())

    /**
     * These are the defaults that setDefaultsAsync receives on every getRemoteConfig call, keyed
     * by each entry's key. This property must stay below the entries it lists: object properties
     * initialize top to bottom, so an entry declared after it would still be null when its pair is
     * read. The ten keys are all distinct; a repeated key would keep only the last pair. An entry
     * left out here gets no Firebase default, and only readers with their own fallback, like the
     * loader's ifBlank, would still see its bundled value.
     */
    val configMap: HashMap<String?, Any?> = hashMapOf(
            homeBannerConfig.pair,
            JOURNEY.pair,
            ASSIGNMENT.pair,
            LIVE_CHAT_CONFIG.pair,
            DELIVERY_CONFIG.pair,
            RATING_CONFIG.pair,
            FEED_CONFIG.pair,
            QUICK_REACTIONS_CONFIG.pair,
            DEAL_CONFIG.pair,
            BMART_CONFIG.pair
    )

    /**
     * Returns the same instance that configMap registers. Its value's field names match
     * AssignmentConfig, so it can be parsed into that class the way the loader parses the feed
     * entry.
     */
    fun getAssignmentConfig(): KeyValue {
        return ASSIGNMENT
    }

    /**
     * A caller uses the key to query Remote Config and the value as the bundled fallback, the same
     * split that the loader applies to its three entries.
     */
    fun getDealConfig(): KeyValue {
        return DEAL_CONFIG
    }

    /**
     * Returns the delivery entry, whose value is a one-field object holding the support link
     * string.
     */
    fun getDeliveryConfig(): KeyValue {
        return DELIVERY_CONFIG
    }

    /**
     * The loader's getFeedConfig reads this once for the key on every call. It reads it again only
     * when the fetched string is blank or yields no FeedConfig.
     */
    fun getFeedConfig(): KeyValue {
        return FEED_CONFIG
    }

    /**
     * Returns the journey entry. Its value keeps the raw string's whitespace, which a JSON parser
     * skips.
     */
    fun getJourneyConfig(): KeyValue {
        return JOURNEY
    }

    /**
     * Returns the live chat entry, whose two numeric fields are stored as JSON numbers rather than
     * strings.
     */
    fun getLiveChatConfig(): KeyValue {
        return LIVE_CHAT_CONFIG
    }

    /**
     * getQuickReactionsConfig in the loader reads this entry's key and value, the same way
     * getRatingConfig reads the rating entry.
     */
    fun getQuickReactionsConfig(): KeyValue {
        return QUICK_REACTIONS_CONFIG
    }

    /**
     * The loader's getRatingConfig reads the key to fetch the live JSON, and reads the value when
     * that JSON is blank or cannot be parsed into a RatingConfig.
     */
    fun getRatingConfig(): KeyValue {
        return RATING_CONFIG
    }
}
