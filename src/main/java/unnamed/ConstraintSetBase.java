/*
 * Abstract holder of start and end ids, a mode, a tag and a map of named ConstraintAttribute
 * values; copyFrom copies each field from another instance and returns this.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.HashMap;

public abstract class ConstraintSetBase {
   public int startId = UNSET;
   public int endId = UNSET;
   public String mode = null;
   public int tag;
   public HashMap<String, ConstraintAttribute> constraints;
   public static int UNSET = -1;

   public ConstraintSetBase() {
   }

   public ConstraintSetBase copyFrom(ConstraintSetBase src) {
      this.startId = src.startId;
      this.endId = src.endId;
      this.mode = src.mode;
      this.tag = src.tag;
      // Only the map reference is assigned, so both objects share one map afterward.
      this.constraints = src.constraints;
      return this;
   }

   @Override
   public abstract ConstraintSetBase clone();
}
