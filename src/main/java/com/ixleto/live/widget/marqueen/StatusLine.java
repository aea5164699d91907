/*
 * Keeps several layouts in one class: kind is fixed at construction, and the text, code and
 * protocol fields mean different things for each kind. parse turns an HTTP/1.x or ICY status line
 * into a kind 3 instance, and toString renders it back. For kind 4, toString joins a string prefix
 * held in protocol with the first code chars of the buffer held in text. Kinds 0 and 1, and any
 * other kind, print Object's default string.
 */
package com.ixleto.live.widget.marqueen;

import android.view.View;

import okhttp3.Protocol;

import java.net.ProtocolException;
import java.util.LinkedList;

/**
 * One class with several layouts, chosen by kind. Kind 3 is a parsed status line, kind 4 a char
 * buffer, and kinds 0 and 1 hold other values.
 */
public final class StatusLine {
    public final int kind;
    public Object text;
    public int code;
	public Object protocol;

    /**
     * Builds a kind 3 instance; protocol decides which version toString prints.
     */
    public StatusLine(Protocol protocol, int code, String text) {
        this.kind = 3;
        this.protocol = protocol;
        this.code = code;
        this.text = text;
    }

    public static StatusLine parse(String statusLineString) throws ProtocolException {
        // H T T P / 1 . ? X X X?
        // ICY 200 OK?
        Protocol protocol;
        int code;
        int codeStart;
        // For "HTTP/1.1 200 OK", index 7 holds the minor version, index 8 must be a space, and the
        // code starts at index 9.
        if (statusLineString.startsWith("HTTP/1.")) {
            if (statusLineString.length() < 9 || statusLineString.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: " + statusLineString);
            }
            // Only the digits 0 and 1 are accepted at index 7; "HTTP/1.2 200" or a non-digit there
            // reaches the default branch and throws.
            int httpMinorVersion = statusLineString.charAt(7) - '0';
            codeStart = 9;
            switch (httpMinorVersion) {
                case 0:
                    protocol = Protocol.HTTP_1_0;
                    break;
                case 1:
                    protocol = Protocol.HTTP_1_1;
                    break;
                default:
                    throw new ProtocolException("Unexpected status line: " + statusLineString);
            }
        } else if (statusLineString.startsWith("ICY ")) {
            protocol = Protocol.HTTP_1_0;
            codeStart = 4;
        } else {
            throw new ProtocolException("Unexpected status line: " + statusLineString);
        }

        // Parse response code like "200".  Always 3 digits.
        if (statusLineString.length() < codeStart + 3) {
            throw new ProtocolException("Unexpected status line: " + statusLineString);
        }
        try {
            code = Integer.parseInt(statusLineString.substring(codeStart, codeStart + 3));
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: " + statusLineString);
        }

        // Parse an optional response message like "OK" or "Not Modified".  If it
        // exists, it is separated from the response code by a space.
        String message = "";
        // In "HTTP/1.1 404 Not Found", index 12 is a space and the message is "Not Found".
        // "HTTP/1.1 200" ends at index 12 and keeps the empty message, while "HTTP/1.1 200OK"
        // throws.
        if (statusLineString.length() > codeStart + 3) {
            if (statusLineString.charAt(codeStart + 3) != ' ') {
                throw new ProtocolException("Unexpected status line: " + statusLineString);
            }
            message = statusLineString.substring(codeStart + 4);
        }

        return new StatusLine(protocol, code, message);
    }

    @Override
    public final String toString() {
        String string;
        switch (this.kind) {
            case 0:
                string = super.toString();
                break;
            case 1:
                string = super.toString();
                break;
            case 3:
                StringBuilder result = new StringBuilder();
                // An ICY line was parsed as HTTP_1_0, so it prints back as HTTP/1.0. A line from
                // parse always has non-null text, so an empty message still adds a trailing space,
                // e.g. "HTTP/1.1 200 ".
                result.append(protocol == Protocol.HTTP_1_0? "HTTP/1.0": "HTTP/1.1")
                        .append(' ')
                        .append(code);
                if (text != null) {
                    result.append(' ').append(text);
                }
                string = result.toString();
                break;
            case 4:
                // Example: with the prefix "ab", code 3 and a buffer starting "xyz", the result is
                // "abxyz". With code 0 the prefix alone is returned.
                string = (String) this.protocol;
                if (string == null) {
                    string = "";
                } else if (code != 0) {
                    // The summed length only sets the StringBuffer's starting capacity.
                    int length = code + ((String)protocol).length();
                    StringBuffer buffer = new StringBuffer(length);
                    buffer.append((String)protocol).append((char[])text, 0, code);
                    string = buffer.toString();
                }
                break;
            default:
                string = super.toString();
                break;
        }
        return string;
    }


	/**
	 * Kind 1: the argument is not read, and the fields get a fresh Object, an empty LinkedList and
	 * 32.
	 */
	public StatusLine(int unused) {
		super();
		this.kind = 1;
		this.text = new Object();
		this.protocol = new LinkedList<>();
		this.code = 32;
	}

	/**
	 * Kind 0 stores a view in protocol, the int in code and the object in text.
	 */
	public StatusLine(View view, int i, Object obj) {
		kind = 0;
		protocol = view;
		text = obj;
		code = i;
	}

	/**
	 * Kind 4 starts with a 4096-char buffer, a count of 0 and a null prefix, so toString returns
	 * "" until protocol is set.
	 */
	public StatusLine() {
		kind = 4;
		text = new char[4096];
		code = 0;
		protocol = null;
	}


}
