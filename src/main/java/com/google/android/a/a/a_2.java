package com.google.android.a.a;

import com.google.android.a.a.a.a;

public class a_2 {
	/*
	  Decoding runs these steps over every character:
	  1. swap upper-case and lower-case
	  2. map each character through a fixed substitution table
	  3. shift digits by 5 and swap the case of ASCII letters
	  4. map through the substitution table again
	  The result is then passed to a.a() for the final decoding.
	 */

	public static final String a( String str ) {
		// Each step below works on a fresh copy, so str itself is never changed; a null str throws
		// here.
		char[] ch = str.toCharArray();
		
		int len = ch.length;
		
		// Step 1 uses Character.isLowerCase/isUpperCase, so it also swaps non-ASCII letters, while
		// step 3 touches only ASCII.
		ch = a( ch, 0, len );                          // 1
		ch = a_2.b( ch, 0, len );                      // 2
		
		ch = a( ch, len );                             // 3
		// The table is not its own inverse ('0' gives 'a' but 'a' gives 'B'), so these four steps
		// only give the right input for a.a() in exactly this order.
		ch = a_2.b( ch, 0, len );                      // 4
		
		String strRet = null;
		try {
			// If a.a() throws, strRet stays null, so callers get null instead of an exception.
			strRet = new String( a.a( new String( ch ) ) );
		} catch ( com.google.android.a.a.a.b e ) {
		}
		
		return strRet;
	}

	/**
	 * Maps a single character through the fixed substitution table.
	 */
	private static char a(char ch) {
		// Characters with no case here, such as space or '@', come back unchanged.
		switch (ch) {
		case '!': ch = 'r'; break;
		case '#': ch = '0'; break;
		case '%': ch = 'e'; break;
		case '&': ch = '2'; break;
		case '*': ch = '1'; break;
		case '+': ch = '5'; break;
		case '-': ch = '6'; break;
		case '/': ch = 'k'; break;
		case '0': ch = 'a'; break;
		case '1': ch = 'b'; break;
		case '2': ch = 'c'; break;
		case '3': ch = 'd'; break;
		case '4': ch = '%'; break;
		case '5': ch = 'f'; break;
		case '6': ch = 'g'; break;
		case '7': ch = 'h'; break;
		case '8': ch = 'i'; break;
		case '9': ch = 'j'; break;
		case ';': ch = 'K'; break;
		case '<': ch = 'S'; break;
		case '=': ch = '7'; break;
		case '>': ch = 'V'; break;
		case '?': ch = '4'; break;
		case 'A': ch = 'l'; break;
		case 'B': ch = 'm'; break;
		case 'C': ch = 'n'; break;
		case 'D': ch = 'o'; break;
		case 'E': ch = 'p'; break;
		case 'F': ch = 'q'; break;
		case 'G': ch = '!'; break;
		case 'H': ch = 's'; break;
		case 'I': ch = 't'; break;
		case 'J': ch = 'u'; break;
		case 'K': ch = 'v'; break;
		case 'L': ch = 'w'; break;
		case 'M': ch = 'x'; break;
		case 'N': ch = 'y'; break;
		case 'O': ch = 'z'; break;
		case 'P': ch = '#'; break;
		case 'Q': ch = '*'; break;
		case 'R': ch = '&'; break;
		case 'S': ch = '^'; break;
		case 'T': ch = '?'; break;
		case 'U': ch = '+'; break;
		case 'V': ch = '-'; break;
		case 'W': ch = '='; break;
		case 'X': ch = '8'; break;
		case 'Y': ch = '9'; break;
		case 'Z': ch = 'A'; break;
		case '^': ch = '3'; break;
		case 'a': ch = 'B'; break;
		case 'b': ch = 'C'; break;
		case 'c': ch = 'D'; break;
		case 'd': ch = 'E'; break;
		case 'e': ch = 'F'; break;
		case 'f': ch = 'G'; break;
		case 'g': ch = 'H'; break;
		case 'h': ch = 'I'; break;
		case 'i': ch = 'J'; break;
		case 'j': ch = ';'; break;
		case 'k': ch = 'L'; break;
		case 'l': ch = 'M'; break;
		case 'm': ch = 'N'; break;
		case 'n': ch = 'O'; break;
		case 'o': ch = 'P'; break;
		case 'p': ch = 'Q'; break;
		case 'q': ch = 'R'; break;
		case 'r': ch = '<'; break;
		case 's': ch = 'T'; break;
		case 't': ch = 'U'; break;
		case 'u': ch = '>'; break;
		case 'v': ch = 'W'; break;
		case 'w': ch = 'X'; break;
		case 'x': ch = 'Y'; break;
		case 'y': ch = 'Z'; break;
		case 'z': ch = '/'; break;
		default: break;
		}
		
		return ch;
	}

	/**
	 * Swaps the case of ASCII letters and shifts every digit by 5
	 * in the first nEnd characters.
	 */
	private static final char[] a(char[] ch, int nEnd) {
		char[] chRet = ch.clone();
		int nStart = 0;

		for (int i = nStart; i < nEnd; ++i) {
			char c = chRet[i];
			// The branches are else-if, so a letter converted in one branch is not looked at again
			// in the same pass.
			if (( c >= 'a' && c <= 'z' )) {
				chRet[i] = Character.toUpperCase( c );
			} else if (( c >= '0' && c <= '9' )) {
				// Digits stay single digits, e.g. 3 becomes 8 and 7 becomes 2, so running this
				// step twice restores the digit.
				int d = Integer.valueOf( ( "" + c ) );
				if( d < 5 )
					chRet[i] = ( d + 5 + "" ).charAt( 0 );
				else
					chRet[i] = ( d - 5 + "" ).charAt( 0 );
			} else if (( c >= 'A' && c <= 'Z' )) {
				chRet[i] = Character.toLowerCase( c );
			}
		}

		return chRet;	
	}

	/**
	 * Swaps upper-case and lower-case letters in [nStart, nEnd).
	 */
	static final char[] a(char[] c, int nStart, int nEnd) {
		char[] cRet = c.clone();

		for (int i = nStart; i < nEnd; ++i) {
			char c2 = cRet[i];
			if (Character.isLowerCase( c2 ))
				cRet[i] = Character.toUpperCase( c2 );
			else if (Character.isUpperCase( c2 )) {
				cRet[i] = Character.toLowerCase( c2 );
			}
		}

		return cRet;
	}

	/**
	 * Applies the same character steps as a(String) without the final decoding.
	 */
	public static final String b(String str) {
		// Keep these steps identical to a(String), or the two methods will disagree on the same
		// input.
		char[] ch = str.toCharArray();
		
		int len = ch.length;
		
		ch = a( ch, 0, len );
		ch = b( ch, 0, len );
		
		ch = a( ch, len );
		ch = b( ch, 0, len );
		
		return new String( ch );
	}
	
	/**
	 * Maps every character in [nStart, nEnd) through the substitution table.
	 */
	private static final char[] b(char[] ch, int nStart, int nEnd) {
		// The caller's array is cloned, not modified.
		char[] chRet = ch.clone();
		for (int i = nStart; i < nEnd; ++i) {
			chRet[i] = a( chRet[i] );
		}
		return chRet;
	}

	
}
