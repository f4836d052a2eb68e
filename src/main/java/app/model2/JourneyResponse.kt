package app.model2

import com.syvedex.uikit.data.MemberCard
import com.syvedex.uikit.data.TextCommon

class JourneyResponse {
    var journeys: List<Journey>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JourneyResponse) return false
        if (journeys != other.journeys) return false
        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, so this never throws.
        return journeys.hashCode()
    }

    override fun toString(): String {
        return "Journeys(journeys=$journeys)"
    }

    /**
     * A journey module.
     *
     * [clubType] :Club type of the journey.
     * [title]    :Title of the journey.
     * [items]    :A journey contains a list of items where each item represents a component in the module
     * [cta]      :The call to action of the journey module
     */
    class Journey {
        var clubType: String? = null
        var items: List<JourneyItem>? = null
        var cta: MemberCard.Cta? = null
        var title: TextCommon? = null

        /**
         * Compares all four fields; keep in step with hashCode so equal journeys hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Journey) return false
            if (clubType != other.clubType) return false
            // Lists compare element by element, so this relies on JourneyItem.equals.
            if (items != other.items) return false
            if (cta != other.cta) return false
            if (title != other.title) return false
            return true
        }

        override fun hashCode(): Int {
            // A null field hashes to 0; fields fold in with multiplier 31 in the same order as
            // equals.
            var result = clubType.hashCode()
            result = 31 * result + items.hashCode()
            result = 31 * result + cta.hashCode()
            result = 31 * result + title.hashCode()
            return result
        }

        override fun toString(): String {
            return "Journey(clubType=$clubType, items=$items, cta=$cta, title=$title)"
        }

        enum class ImageType {
            PNG, GIF
        }

        /*
            A component of a journey:

            * [imageUrl]  :The image resource
            * [subtitle]  :The subtitle of the component
            * [imageType] :The type of the image
        */
        class JourneyItem {
            var imageUrl: String? = null
            var subtitle: TextCommon? = null
            var imageType: ImageType? = null

            /**
             * Keep these three fields in step with hashCode below.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is JourneyItem) return false
                if (imageUrl != other.imageUrl) return false
                if (subtitle != other.subtitle) return false
                if (imageType != other.imageType) return false
                return true
            }

            override fun hashCode(): Int {
                // Null fields hash to 0, so an item with nothing set hashes to 0.
                var result = imageUrl.hashCode()
                result = 31 * result + subtitle.hashCode()
                result = 31 * result + imageType.hashCode()
                return result
            }

            override fun toString(): String {
                return "Item(imageUrl=$imageUrl, subtitle=$subtitle, imageType=$imageType)"
            }
        }
    }
}
