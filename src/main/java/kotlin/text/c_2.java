/*
 * Character helpers: case-insensitive equality of two chars, and e, which returns the result of
 * _OneToManyTitlecaseMappingsKt.a for a char.
 */
package kotlin.text;

import kotlin.SinceKotlin;

class c_2 extends b_2 {
   public static final boolean d(char c, char other, boolean ignoreCase) {
      if (c == other) {
         return true;
      } else if (!ignoreCase) {
         // Differing chars are unequal when case is not ignored.
         return false;
      } else {
         char upperCase = Character.toUpperCase(c);
         char upperCase1 = Character.toUpperCase(other);
         // Chars match if their upper cases agree, or if the lower cases of those upper cases
         // agree.
         return upperCase == upperCase1 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase1);
      }
   }

   @SinceKotlin(
      version = "1.5"
   )
   public static String e(char c) {
      return _OneToManyTitlecaseMappingsKt.a(c);
   }

   public c_2() {}
}
