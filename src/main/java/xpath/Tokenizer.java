/*
 * Splits reader input into XPath-style tokens: words, integers, quoted strings and one-character
 * symbols, with -1 for EOF. nextToken runs one character ahead: the character that ends a token
 * sets lookahead, the type of the next token, and if it is a word, digit or quote character it is
 * already appended to buffer. The constructor's call only primes that lookahead. Callers read
 * tokenType, then stringValue or intValue.
 */
package xpath;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

public final class Tokenizer {

    public final Reader input;
    public final int[] charClasses;
    public final StringBuffer buffer;
    /**
     * When set, the next nextToken returns tokenType again without reading and clears the flag.
     */
    public boolean pushedBack;
    /**
     * Non-zero inside a quoted string; holds the opening quote character.
     */
    public char quoteChar;
    public int tokenType;
    public int intValue;
    public String stringValue;
    /**
     * Starts at 0, which no class equals, so the priming call ends its token at the first
     * character.
     */
    public int lookahead;

    public Tokenizer(InputStreamReader input) throws IOException {
        int unset = Integer.MIN_VALUE;
        this.tokenType = unset;
        this.intValue = unset;
        this.stringValue = "";
        this.buffer = new StringBuffer();
        // Only chars 0 to 255 have a class; a larger char read from input is taken as a word char.
        this.charClasses = new int[256];
        this.pushedBack = false;
        this.quoteChar = 0;
        this.input = input;

        // Letters and '-' are word chars (-3), digits are number chars (-2), controls and space are whitespace (-5).
        for(int c = 0; c < this.charClasses.length; ++c) {
            if (65 <= c && c <= 90 || 97 <= c && c <= 122 || c == 45) {
                this.charClasses[c] = -3;
            } else if (48 <= c && c <= 57) {
                this.charClasses[c] = -2;
            } else if (c >= 0 && c <= 32) {
                this.charClasses[c] = -5;
            } else {
                // Any other char is its own class, e.g. '/' is 47 and forms a one-character token.
                this.charClasses[c] = (char)c;
            }
        }

        this.nextToken();
    }

    @Override
    public String toString() {
        // Words and double-quoted strings both print in double quotes, single-quoted strings in
        // single quotes, other symbols as the quoted char.
        int type = this.tokenType;
        if (type != -3) {
            if (type == -2) {
                return Integer.toString(this.intValue);
            }
            if (type == -1) {
                return "(EOF)";
            }
            if (type != 34) {
                if (type != 39) {
                    return "'" + (char) this.tokenType + "'";
                }
                return "'" + this.stringValue + "'";
            }
        }

        return "\"" + this.stringValue + "\"";
    }

    public int nextToken() throws IOException {
        if (this.pushedBack) {
            this.pushedBack = false;
            return this.tokenType;
        }

        this.tokenType = this.lookahead;
        boolean tokenEnded;
        do {
            boolean sawWhitespace = false;
            int ch;
            int charClass;
            char quote;
            boolean isWhitespace;
            do {
                ch = this.input.read();
                if (ch == -1) {
                    if (this.quoteChar != 0) {
                        throw new IOException("Unterminated quote");
                    }

                    charClass = -1;
                } else {
                    charClass = ch < this.charClasses.length ? this.charClasses[ch] : -3;
                }

                quote = this.quoteChar;
                isWhitespace = quote == 0 && charClass == -5;
                sawWhitespace = sawWhitespace || isWhitespace;
            } while (isWhitespace);

            // A quote opens a string when none is open and closes only the matching kind, so the
            // other quote kind inside a string is plain text.
            if (charClass == 39 || charClass == 34) {
                if (quote == 0) {
                    this.quoteChar = (char) charClass;
                } else if (quote == charClass) {
                    this.quoteChar = 0;
                }
            }

            // Inside a quote every char belongs to the quoted string.
            char currentQuote = this.quoteChar;
            if (currentQuote != 0) {
                charClass = currentQuote;
            }

            if (sawWhitespace) {
                tokenEnded = true;
            } else {
                int type = this.tokenType;
                // Only words, numbers and quoted strings grow over same-class characters, and
                // skipped whitespace always splits, e.g. "a b" is two words; symbol and EOF tokens
                // end after one character.
                tokenEnded = !((type < -1 || type == 39 || type == 34) && type == charClass);
            }

            StringBuffer text = this.buffer;
            if (tokenEnded) {
                int type = this.tokenType;
                if (type != -3) {
                    if (type != -2) {
                        if (type == 34 || type == 39) {
                            // Strips the quotes kept in buffer, e.g. 'ab' gives ab.
                            this.stringValue = text.toString().substring(1, text.length() - 1);
                            text.setLength(0);
                        }
                    } else {
                        // A digit run beyond int range throws NumberFormatException.
                        this.intValue = Integer.parseInt(text.toString());
                        text.setLength(0);
                    }
                } else {
                    this.stringValue = text.toString();
                    text.setLength(0);
                }

                if (charClass != -5) {
                    this.lookahead = charClass == -6 ? ch : charClass;
                }
            }

            if (charClass == -3 || charClass == -2 || charClass == 34 || charClass == 39) {
                // Appended after the buffer was cleared, so it starts the next token.
                text.append((char) ch);
            }
        } while (!tokenEnded);

        return this.tokenType;
    }
}
