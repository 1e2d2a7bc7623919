/*
 * Immutable value type for a topic, identified by taxonomy version, model version and topic code.
 * Equality, hashing and the text form all use exactly these three fields.
 */
package ads.topics;

import text.StringConcat;

public final class Topic {
   public final long taxonomyVersion;
   public final long modelVersion;
   public final int topicCode;

   public Topic(long taxonomyVersion, long modelVersion, int topicCode) {
      this.taxonomyVersion = taxonomyVersion;
      this.modelVersion = modelVersion;
      this.topicCode = topicCode;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return true;
      } else if(!(other instanceof Topic)) {
         return false;
      } else {
         Topic topic = (Topic)other;
         long ownTaxonomy = this.taxonomyVersion;
         long otherTaxonomy = topic.taxonomyVersion;
         // If any one of the three fields differs, the topics are unequal.
         if(ownTaxonomy != otherTaxonomy || this.modelVersion != topic.modelVersion || this.topicCode != topic.topicCode) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the three hashes with the usual multiplier 31, in field order. For example,
      // hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026, so equal topics always get equal hashes.
      return (Long.hashCode(this.taxonomyVersion) * 31 + Long.hashCode(this.modelVersion)) * 31 + Integer.hashCode(this.topicCode);
   }

   @Override
   public final String toString() {
      return StringConcat.concat("Topic { ",
            StringConcat.appendAndBuild(new StringBuilder("TaxonomyVersion=").append(this.taxonomyVersion).append(", ModelVersion=").append(this.modelVersion)
            .append(", TopicCode="), this.topicCode, " }"));
   }
}
