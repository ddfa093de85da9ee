/*
 * Calls HintTypes.of once for each of thirty-six autofill hint names, in the listed order, while
 * the class initializes. The password result is stored in passwordHint, and INSTANCE is the one
 * shared object of this class.
 */
package unnamed;

public final class AutofillHints {
   public static final AutofillHints INSTANCE = new AutofillHints();
   public static final HintType passwordHint;

   static {
      HintTypes.of("username");
      // Reading passwordHint from any other class runs this whole static block first, so every
      // HintTypes.of call above and below has finished before the value is seen.
      passwordHint = HintTypes.of("password");
      HintTypes.of("emailAddress");
      HintTypes.of("newUsername");
      HintTypes.of("newPassword");
      HintTypes.of("postalAddress");
      HintTypes.of("postalCode");
      HintTypes.of("creditCardNumber");
      HintTypes.of("creditCardSecurityCode");
      HintTypes.of("creditCardExpirationDate");
      HintTypes.of("creditCardExpirationMonth");
      HintTypes.of("creditCardExpirationYear");
      HintTypes.of("creditCardExpirationDay");
      HintTypes.of("addressCountry");
      HintTypes.of("addressRegion");
      HintTypes.of("addressLocality");
      HintTypes.of("streetAddress");
      HintTypes.of("extendedAddress");
      HintTypes.of("extendedPostalCode");
      HintTypes.of("personName");
      HintTypes.of("personGivenName");
      HintTypes.of("personFamilyName");
      HintTypes.of("personMiddleName");
      HintTypes.of("personMiddleInitial");
      HintTypes.of("personNamePrefix");
      HintTypes.of("personNameSuffix");
      HintTypes.of("phoneNumber");
      HintTypes.of("phoneNumberDevice");
      HintTypes.of("phoneCountryCode");
      HintTypes.of("phoneNational");
      HintTypes.of("gender");
      HintTypes.of("birthDateFull");
      HintTypes.of("birthDateDay");
      HintTypes.of("birthDateMonth");
      HintTypes.of("birthDateYear");
      HintTypes.of("smsOTPCode");
   }
}
