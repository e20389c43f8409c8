/*
 * Integer IDs naming each bindable property and layout variable, passed to data binding calls such
 * as notifyPropertyChanged and setVariable. The numbers after _all follow the names in
 * alphabetical order, so adding a name renumbers every later one. Because they are compile-time
 * constants, Java copies them into the classes that use them, and those classes must be rebuilt
 * together with this one.
 */
package nl.valneno.nummi;

public class BR {
  /**
   * Zero is the ID meaning every property at once; notifying it makes bindings re-read all their
   * values.
   */
  public static final int _all = 0;

  public static final int avatarUrl = 1;

  public static final int bottomText = 2;

  public static final int buttonText = 3;

  public static final int chat = 4;

  public static final int checked = 5;

  public static final int currentTurn = 6;

  public static final int drawable = 7;

  public static final int friend = 8;

  public static final int headerName = 9;

  public static final int icon = 10;

  public static final int imageUrl = 11;

  public static final int index = 12;

  public static final int isFriend = 13;

  public static final int isLoading = 14;

  public static final int isSelected = 15;

  public static final int listener = 16;

  public static final int lowerDrawable = 17;

  public static final int lowerText = 18;

  public static final int model = 19;

  public static final int name = 20;

  public static final int opponents = 21;

  public static final int opponentsString = 22;

  public static final int participant = 23;

  public static final int position = 24;

  public static final int progress = 25;

  public static final int repository = 26;

  public static final int show = 27;

  public static final int showCloseButton = 28;

  public static final int showPowerPlay = 29;

  public static final int showScore = 30;

  public static final int showScores = 31;

  public static final int subtitle = 32;

  public static final int suggestion = 33;

  public static final int tiles = 34;

  public static final int title = 35;

  public static final int upperDrawable = 36;

  public static final int upperText = 37;

  public static final int user = 38;

  /**
   * user1, user2 and user3 sort between user and userName because digits come before letters in
   * this ordering.
   */
  public static final int user1 = 39;

  public static final int user2 = 40;

  public static final int user3 = 41;

  public static final int userName = 42;

  public static final int userRepository = 43;

  public static final int value = 44;

  public static final int viewModel = 45;

  public static final int visible = 46;

  public static final int won = 47;

  public static final int wonByMe = 48;
}
