package com.fasterxml.jackson.core.json.l;

import com.fasterxml.jackson.core.Base64Variant;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.g_2;
import com.fasterxml.jackson.core.io.c;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Base for byte-based JSON parsers that keep tokenizer state between tokens.
 */
public abstract class b extends com.fasterxml.jackson.core.m.b {

    /** Textual forms of the non-numeric number tokens. */
    protected static final String[] r0 = { "NaN", "Infinity", "+Infinity", "-Infinity" };
    /** Values matching the entries of {@link #r0}. */
    protected static final double[] s0 = {
        Double.NaN, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY };

    protected int d0;
    protected int e0;
    protected int f0;
    protected int g0;
    protected int h0;
    protected int i0;
    protected int l0;
    protected int m0;
    protected int o0;

    /** Scratch buffer for the quads of a field name being decoded. */
    protected int[] c0 = new int[8];

    protected boolean n0 = false;

    /** Offset subtracted from the input pointer when computing byte offsets of locations. */
    protected int p0 = 0;

    /** Lowest line number reported in locations. */
    protected int q0 = 1;

    /** Symbol table used for field names. */
    protected final com.fasterxml.jackson.core.o.a b0;

    /** Current tokenizer state. */
    protected int j0;

    /** Tokenizer state to switch to once the current token is emitted. */
    protected int k0;


    /**
     * Starts with no current token, in state 0 with pending state 1.
     */
    public b(c ctxt, int features,
            com.fasterxml.jackson.core.o.a sym) {
        super(ctxt, features);
        b0 = sym;

        q_2 = null;
        j0 = 0;
        k0 = 1;
    }

    @Override
    public g_2 D() { return null; }

    /**
     * Returns the textual form of the non-numeric token at the given index.
     */
    protected final String A2(int index) {
        // No bounds check; index must be 0..3 to match r0 and s0.
        return r0[index];
    }

    /**
     * Enters a new array context and emits START_ARRAY.
     */
    protected final JsonToken G2() throws IOException
    {
        K = K.m(-1, -1);
        j0 = 5;
        k0 = 6;
        return (q_2 = JsonToken.START_ARRAY);
    }

    /**
     * Enters a new object context and emits START_OBJECT.
     */
    protected final JsonToken H2() throws IOException
    {
        K = K.n(-1, -1);
        j0 = 2;
        k0 = 3;
        return (q_2 = JsonToken.START_OBJECT);
    }

    @Override
    public JsonLocation H() {
        final int col = C - G + 1; // 1-based

        // Byte offset is E plus the bytes read past p0. The reported line is never below q0.
        return new JsonLocation(R1(),
                E + (C - p0), -1L, Math.max(F, q0), col);
    }

    @Override
    public JsonLocation H0() {
        return new JsonLocation(R1(),
                H, -1L, I, J);
    }

    /**
     * Records the current position as the start location of the token.
     */
    protected final void I2() {
        final int ptr = C;

        I = Math.max(F, q0);
        J = ptr - G;
        H = E + (ptr - p0);
    }

    @Override
    protected void L1() throws IOException {
        p0 = 0;
        D = 0;
    }

    /**
     * Emits the given token and moves on to the pending tokenizer state.
     */
    protected final JsonToken J2(JsonToken t) throws IOException {
        // The pending state becomes current once the token is emitted.
        j0 = k0;
        q_2 = t;
        return t;
    }

    /**
     * Emits the non-numeric number token at the given index, if such tokens are allowed.
     */
    protected final JsonToken L2(int match) throws IOException {
        // Indexes pair up across r0 and s0: 0 is NaN, 1 and 2 are positive infinity, 3 is negative
        // infinity.
        String tokenText = r0[match];
        M.C(tokenText);
        if (T0(JsonParser.Feature.ALLOW_NON_NUMERIC_NUMBERS)) {
            Y = 0;
            R = 8;
            U = s0[match];
            j0 = k0;
            q_2 = JsonToken.VALUE_NUMBER_FLOAT;
            return q_2;
        } else {
            r1("Non-standard token '%s': enable JsonParser.Feature.ALLOW_NON_NUMERIC_NUMBERS to allow", tokenText);
            return null;
        }
    }

    protected void C2(int i) throws JsonParseException {
        // Bytes below 0x20 go to A1. Everything else is reported as an invalid UTF-8 start byte.
        if (i < 0x20) {
            A1(i);
        } else {
            D2(i);
        }
    }

    protected void D2(int i) throws JsonParseException {
        q1("Invalid UTF-8 start byte 0x"+Integer.toHexString(i));
    }

    protected void E2(int i) throws JsonParseException {
        q1("Invalid UTF-8 middle byte 0x"+Integer.toHexString(i));
    }

    /**
     * Emits an integer token with the given text.
     */
    protected final JsonToken K2(int zeroCount, String value) throws IOException {
        M.C(value);
        Y = value.length();
        R = 1;
        S = zeroCount;
        j0 = k0;
        q_2 = JsonToken.VALUE_NUMBER_INT;
        return q_2;
    }

    protected void F2(int c, int ptr) throws JsonParseException {
        // The pointer moves to ptr first, so the reported location points at the bad byte.
        C = ptr;
        E2(c);
    }

    /**
     * Decodes the UTF-8 bytes packed in the given quads into a field name and adds it to the symbol table.
     */
    protected final String r2(int[] quads, int qlen, int lastQuadBytes) throws JsonParseException
    {
        // All quads but the last are full; the last one holds lastQuadBytes bytes
        int byteLen = (qlen << 2) - 4 + lastQuadBytes;

        /* The last quad is padded at the front, so shift it left for decoding
         * and restore it before the symbol table lookup
         */
        int lastQuad;

        // The loop reads each quad from its high byte down, but a short last quad holds its bytes
        // at the low end. Two bytes therefore shift left by 16.
        if (lastQuadBytes < 4) {
            lastQuad = quads[qlen-1];
            // 8/16/24 bit left shift
            quads[qlen-1] = (lastQuad << ((4 - lastQuadBytes) << 3));
        } else {
            lastQuad = 0;
        }

        char[] cbuf = M.m();
        int cix = 0;

        for (int ix = 0; ix < byteLen; ) {
            int ch = quads[ix >> 2]; // current quad, need to shift+mask
            int byteIx = (ix & 3);
            // Example: byteIx 1 shifts right by 16 and keeps the second-highest byte.
            ch = (ch >> ((3 - byteIx) << 3)) & 0xFF;
            ++ix;

            if (ch > 127) { // multi-byte
                int needed;
                if ((ch & 0xE0) == 0xC0) { // 2 bytes (0x0080 - 0x07FF)
                    ch &= 0x1F;
                    needed = 1;
                } else if ((ch & 0xF0) == 0xE0) { // 3 bytes (0x0800 - 0xFFFF)
                    ch &= 0x0F;
                    needed = 2;
                } else if ((ch & 0xF8) == 0xF0) { // 4 bytes; needs a surrogate pair
                    ch &= 0x07;
                    needed = 3;
                } else { // 5- and 6-byte sequences are not valid
                    D2(ch);
                    return null; // D2 always throws
                }
                // A multi-byte sequence running past the end of the name is reported through v1.
                if ((ix + needed) > byteLen) {
                    v1(" in field name", JsonToken.FIELD_NAME);
                }

                // Always need at least one more byte
                int ch2 = quads[ix >> 2]; // current quad, need to shift+mask
                byteIx = (ix & 3);
                // Left unmasked here; the continuation test and the & 0x3F both use only the low
                // bits.
                ch2 = (ch2 >> ((3 - byteIx) << 3));
                ++ix;

                // Continuation bytes must have the form 10xxxxxx.
                if ((ch2 & 0xC0) != 0x080) {
                    E2(ch2);
                }
                ch = (ch << 6) | (ch2 & 0x3F);
                if (needed > 1) {
                    ch2 = quads[ix >> 2];
                    byteIx = (ix & 3);
                    ch2 = (ch2 >> ((3 - byteIx) << 3));
                    ++ix;
                    if ((ch2 & 0xC0) != 0x080) {
                        E2(ch2);
                    }
                    ch = (ch << 6) | (ch2 & 0x3F);
                    if (needed > 2) { // 4 bytes? (need surrogates)
                        ch2 = quads[ix >> 2];
                        byteIx = (ix & 3);
                        ch2 = (ch2 >> ((3 - byteIx) << 3));
                        ++ix;
                        if ((ch2 & 0xC0) != 0x080) {
                            E2(ch2 & 0xFF);
                        }
                        ch = (ch << 6) | (ch2 & 0x3F);
                    }
                }
                if (needed > 2) { // surrogate pair: output the high surrogate first
                    // Example: U+1F600 becomes 0xF600, giving high surrogate 0xD83D and low
                    // surrogate 0xDE00.
                    ch -= 0x10000; // to normalize it starting with 0x0
                    // cix is checked before every write, since one code point may write two chars.
                    if (cix >= cbuf.length) {
                        cbuf = M.o();
                    }
                    cbuf[cix++] = (char) (0xD800 + (ch >> 10));
                    ch = 0xDC00 | (ch & 0x03FF);
                }
            }
            if (cix >= cbuf.length) {
                cbuf = M.o();
            }
            cbuf[cix++] = (char) ch;
        }

        String baseName = new String(cbuf, 0, cix);

        if (lastQuadBytes < 4) {
            quads[qlen-1] = lastQuad;
        }
        // Lookup uses the quads as passed in; the last one was restored above.
        return b0.w(baseName, quads, qlen);
    }

    /*
    /**********************************************************************
    /* String value handling
    /**********************************************************************
     */

    @Override
    public String D0() throws IOException {
        if (q_2 == JsonToken.VALUE_STRING) {
            return M.l();
        }
        return z2(q_2);
    }

    @Override
    public char[] E0() throws IOException {
        if (q_2 != null) {
            switch (q_2.id()) {
            case 5:
                // O marks N as holding the current name, so the copy happens once per name.
                if (!O) {
                    String name = K.b();
                    int nameLen = name.length();
                    // N is reused when long enough and allocated only when missing or too short.
                    if (N == null) {
                        N = A.f(nameLen);
                    } else if (N.length < nameLen) {
                        N = new char[nameLen];
                    }
                    name.getChars(0, nameLen, N, 0);
                    O = true;
                }
                return N;
            case 6:
            case 7:
            case 8:
                return M.u();
            default:
                return q_2.asCharArray();
            }
        }
        return null;
    }

    @Override
    public int F0() throws IOException {
        if (q_2 != null) {
            switch (q_2.id()) {
            case 5:
                return K.b().length();
            case 6:
            case 7:
            case 8:
                return M.G();
            default:
                return q_2.asCharArray().length;
            }
        }
        return 0;
    }

    @Override
    public int G0() throws IOException {
        if (q_2 != null) {
            switch (q_2.id()) {
            case 6:
            case 7:
            case 8:
                return M.v();
            default:
                break;
            }
        }
        return 0;
    }

    @Override
    public Object a0() throws IOException {
        if (q_2 == JsonToken.VALUE_EMBEDDED_OBJECT) {
            return Q;
        }
        return null;
    }

    @Override
    public byte[] A(Base64Variant b64variant) throws IOException {
        if (q_2 != JsonToken.VALUE_STRING) {
            r1("Current token (%s) not VALUE_STRING or VALUE_EMBEDDED_OBJECT, can not access as binary", q_2);
        }
        // Q caches the decoded bytes, so decoding happens only on the first call.
        if (Q == null) {
            com.fasterxml.jackson.core.util.c builder = Q1();
            k1(D0(), builder, b64variant);
            Q = builder.H();
        }
        return Q;
    }

    @Override
    public int d1(Base64Variant b64variant, OutputStream out) throws IOException
    {
        // Returns the number of bytes written to out.
        byte[] binary = A(b64variant);
        out.write(binary);
        return binary.length;
    }

    /**
     * Returns the text of the given token.
     */
    protected final String z2(JsonToken t)
    {
        if (t == null) {
            return null;
        }
        switch (t.id()) {
        case -1:
            return null;
        case 5:
            return K.b();
        case 6:
        case 7:
        case 8:
            return M.l();
        default:
            return t.asString();
        }
        
    }

    /**
     * Pads the unused leading bytes of the last quad with 0xFF.
     */
    protected static final int B2(int last, int bytes) {
        // Example: 2 bytes gives -1 << 16 = 0xFFFF0000. Full quads are skipped because Java masks
        // int shift counts to 5 bits, so a shift by 32 would be 0 and set every bit.
        if (bytes != 4) {
            last |= (-1 << (bytes << 3));
        }
        return last;
    }

    /**
     * Tries the symbol table with the padded quad first and decodes through the shared c0 buffer
     * only on a miss. The last argument is the byte count of the final quad.
     */
    protected final String w2(int q1, int qlen) throws JsonParseException {
        String name = b0.D(B2(q1, qlen));
        if (name != null) {
            return name;
        }
        c0[0] = B2(q1, qlen);
        return r2(c0, 1, qlen);
    }

    protected final String x2(int q1, int q2, int qlen) throws JsonParseException {
        String name = b0.E(q1, B2(q2, qlen));
        if (name != null) {
            return name;
        }
        c0[0] = q1;
        c0[1] = B2(q2, qlen);
        return r2(c0, 2, qlen);
    }

    protected final String y2(int q1, int q2, int q3, int qlen) throws JsonParseException {
        String name = b0.F(q1, q2, B2(q3, qlen));
        if (name != null) {
            return name;
        }
        c0[0] = q1;
        c0[1] = q2;
        c0[2] = B2(q3, qlen);
        return r2(c0, 3, qlen);
    }

    /*
    /**********************************************************************
    /* Internal helper methods
    /**********************************************************************
     */

    /**
     * Leaves the current object context and emits END_OBJECT.
     */
    protected final JsonToken t2() throws IOException
    {
        // A close brace outside an object is reported before the context is popped.
        if (!K.g()) {
            Z1('}', ']');
        }
        K = K.e();

        // The new state matches the enclosing context: 3 inside an object, 6 inside an array, 1 at
        // root. These are the pending states H2 and G2 set.
        int state;
        if (K.g()) {
            state = 3;
        } else if (K.f()) {
            state = 6;
        } else {
            state = 1;
        }
        j0 = state;
        k0 = state;
        return (q_2 = JsonToken.END_OBJECT);
    }

    /**
     * Leaves the current array context and emits END_ARRAY.
     */
    protected final JsonToken s2() throws IOException {
        if (!K.f()) {
            Z1(']', '}');
        }
        K = K.e();

        int state;
        if (K.g()) {
            state = 3;
        } else if (K.f()) {
            state = 6;
        } else {
            state = 1;
        }
        j0 = state;
        k0 = state;
        return (q_2 = JsonToken.END_ARRAY);
    }

    /**
     * Sets the current field name and emits FIELD_NAME.
     */
    protected final JsonToken v2(String name) throws IOException
    {
        j0 = 4;
        K.u(name);
        return (q_2 = JsonToken.FIELD_NAME);
    }

    /**
     * Handles the end of input, reporting an unclosed root context if any.
     */
    protected final JsonToken u2() throws IOException {
        // The end state is set first. An unclosed context is reported before close() runs.
        j0 = 7;
        if (!K.h()) {
            m1();
        }
        close();
        return (q_2 = null);
    }

    @Override
    protected void Y1() throws IOException {
        super.Y1();
        b0.N();
    }

    @Override
    public String O0(String placeholder) throws IOException
    {
        /* Two cases; either have Strings (name, string values), or non-Strings
         * (everything else: numbers, main-level tokens)
         */
        if (q_2 == JsonToken.VALUE_STRING ) {
            return M.l();
        }
        if (q_2 == JsonToken.FIELD_NAME) {
            return I();
        }
        return super.O0(placeholder);
    }

    @Override
    public String N0() throws IOException
    {
        /* Two cases; either have Strings (name, string values), or non-Strings
         * (everything else: numbers, main-level tokens)
         */
        if (q_2 == JsonToken.VALUE_STRING ) {
            return M.l();
        }
        if (q_2 == JsonToken.FIELD_NAME) {
            return I();
        }
        // Delegates with a null placeholder.
        return super.O0(null);
    }

    @Override
    public boolean Q0()
    {
        if (q_2 == JsonToken.VALUE_STRING) {
            return M.w();
        }
        if (q_2 == JsonToken.FIELD_NAME) {
            // True only after E0 has copied the current name into N.
            return O;
        }
        return false;
    }
}
