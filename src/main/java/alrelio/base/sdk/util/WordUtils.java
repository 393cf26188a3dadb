package alrelio.base.sdk.util;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.Logger;

import alrelio.base.sdk.data.AlrelioPref;

public class WordUtils {
  public static String extractPincodeFromString(String address, AlrelioPref alrelioPref) {
    if (!TextUtils.isEmpty(address)) {
        // The pattern comes from the current country setting and is compiled on each call. The
        // first match anywhere in the address is returned. A null or empty address, or no match,
        // gives "".
        Pattern mPattern = Pattern.compile(ConfigUtilsKt.getCurrentCountryPincodePattern(alrelioPref));
        Matcher matcher = mPattern.matcher(address);
        if (matcher.find()) {
            try {
                return matcher.group();
            } catch (ArrayIndexOutOfBoundsException exception) {
                Logger.info("regex tester failed : ");
                Logger.debug(exception.getMessage());
            }
        }
    }
    return "";
  }

  public static boolean isEmailValid(String email) {
    String regExpn =
        "^[\\w\\.-]+@"
            + "([\\w\\-]+\\.)+"
            + "[A-Z]{2,4}$";

    CharSequence inputStr = email;
    Pattern pattern = Pattern.compile(regExpn, Pattern.CASE_INSENSITIVE);
    Matcher matcher = pattern.matcher(inputStr);
    return matcher.matches();
  }

  // This function capitalizes all of the words.
  public static String toCamelCase(String s) {
    final StringBuilder result = new StringBuilder();

    // A null string throws. Only a space starts a new word, and every other character is
    // lowercased: "hELLO wORLD" gives "Hello World", "x-ray" gives "X-ray".
    if (s.length() == 0) {
      return result.toString();
    }

    char firstChar = s.charAt(0);
    result.append(Character.toUpperCase(firstChar));

    for (int i = 1; i < s.length(); i++) {
      char currentChar = s.charAt(i);
      char previousChar =
          s.charAt(i - 1); // Previous character (to check whether we need to capitalize or not)

      if (previousChar == ' ') { // Current char starts a new word.
        result.append(Character.toUpperCase(currentChar));
      } else {
        result.append(Character.toLowerCase(currentChar));
      }
    }

    return result.toString();
  }

  // This function capitalizes the first words in sentences.
  public static String toSentenceCase(String s) {
    final StringBuilder result = new StringBuilder();

    // Example: "hi. THERE! ok" gives "Hi. There! Ok". Only spaces are skipped after a delimiter;
    // any other character is capitalized and ends the search.
    if (s.length() == 0) {
      return result.toString();
    }

    boolean foundDelimeter = false;

    // All of the possible sentence delimeters
    char[] delimeters = {'.', '?', '!'};

    // Append first char.
    char firstChar = s.charAt(0);
    result.append(Character.toUpperCase(firstChar));

    // Iterate over every character in the string.
    for (int i = 1; i < s.length(); i++) {
      char currentChar = s.charAt(i);

      // Check if previous char is a delimeter
      if (foundDelimeter) {
        // If the current char is a blank space, we append it unchanged and remain in a
        // foundDelimeter state
        if (currentChar == ' ') {
          result.append(currentChar);
        } else {
          // Otherwise, the current char is the first letter of the next sentence, so we want to add
          // an
          // uppercase character and set our foundDelimeter to false
          result.append(Character.toUpperCase(currentChar));
          foundDelimeter = false;
        }
      } else {
        // If we are not in a recently found sentence, we allow the character to be appended but
        // force
        // it to be lowercase.
        result.append(Character.toLowerCase(currentChar));
      }

      // Check to see whether the currentChar is a sentence delimeter or not.
      for (int j = 0; j < delimeters.length; j++) {
        if (currentChar == delimeters[j]) {
          foundDelimeter = true;
          break;
        }
      }
    }

    return result.toString();
  }

  public static Spanned fromHtml(String html) {
    Spanned result = null;
    if (html == null) {
      return result;
    }
    // This overload exists only from API 24.
    result = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
    return result;
  }

  public static String getRegexForType(String regexType){
    String regex;
    switch (regexType){
        case "Alphanumeric":
            // Matches a whole string of letters and digits containing at least one digit and one
            // letter: "ab12" passes, while "abcd" and "1234" fail.
            regex = "((?=.*\\d)(?=.*[a-zA-z])(^[a-zA-Z0-9]+$))";
            break;
        case "Numeric":
            // Unanchored, so whole-string matching depends on the caller using matches().
            regex = "[0-9]+";
            break;
        case "AlphabetsWithoutDigitCompulsory":
            // Needs at least one letter; digits are optional. "abc" and "a1" pass, "123" fails.
            regex = "((?=.*[a-zA-z])(^[a-zA-Z0-9]+$))";
            break;
        default:
            // Callers get null for unknown types. A null regexType throws in the switch.
            regex = null; // No regex for an unrecognized type.
    }

    return regex;
  }
}
