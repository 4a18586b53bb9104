/*
 * Holds a list of Entry messages that is read from a tagged byte stream, sized, written back and
 * merged. The streaming constructor collects every field-1 record into an unmodifiable list. Any
 * other tag goes into unknownFields, so it is written out again unchanged. The Builder gathers
 * lists from several messages: it shares a list until it must append and then copies it, and
 * buildPartial freezes the list it hands to the built message.
 */
package app.proto.entry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.internal.z_2;

public final class EntryList extends lk.h_2 implements lk.q_2 {
    /**
     * Each parse goes through the streaming constructor.
     */
    public static final lk.b_2 PARSER;
    /**
     * Its list is empty, and mergeFrom recognises this object by identity and skips it.
     */
    public static final EntryList DEFAULT_INSTANCE;
    /**
     * -1 means not yet checked; a() caches 1 once it has been evaluated.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; c() fills it on first use.
     */
    public int memoizedSize;
    public final lk.c_2 unknownFields;
    public List<Entry> entries;

    static {
        PARSER = new lk.b_2() {
            @Override
            public final Object a(lk.d input, lk.f_2 extensionRegistry) throws lk.j_2 {
                return new EntryList(input, extensionRegistry);
            }
        };
        EntryList defaultInstance = new EntryList();
        DEFAULT_INSTANCE = defaultInstance;
        // The no-arg constructor leaves entries null, so the default instance gets its empty list
        // here.
        defaultInstance.entries = Collections.emptyList();
    }

    public EntryList() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = lk.c_2.d;
    }

    /**
     * Unknown fields come from the builder; entries stay null until buildPartial assigns them.
     */
    public EntryList(lk.h_2.a_2 builder) {
        super(0);
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.d_3;
    }

    public EntryList(lk.d input, lk.f_2 extensionRegistry) throws lk.j_2 {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        // A stream with no field-1 records still yields an empty list, never null.
        this.entries = Collections.emptyList();
        lk.c_2.b_2 unknownFieldsOutput = new lk.c_2.b_2();
        lk.e_2 unknownFieldsStream = lk.e_2.j(unknownFieldsOutput, 1);
        boolean done = false;
        int mutableBits = 0;
        while(!done) {
            try {
                try {
                    int tag = input.n();
                    // A zero tag marks the end of input.
                    if(tag == 0) {
                        done = true;
                        continue;
                    }
                    // tag 10 is field 1, length-delimited
                    if(tag != 10) {
                        // Unrecognised tags are copied into the unknown-field stream, and parsing
                        // stops when q reports false.
                        if(!input.q(tag, unknownFieldsStream)) {
                            done = true;
                        }
                        continue;
                    }
                    // Bit 1 records that a mutable list has been made, so it is created on the
                    // first entry only and later entries append in stream order.
                    if((mutableBits & 1) != 1) {
                        this.entries = new ArrayList<>();
                        mutableBits |= 1;
                    }
                    Entry entry = (Entry)input.g(Entry.PARSER, extensionRegistry);
                    this.entries.add(entry);
                }
                catch(lk.j_2 exception) {
                    // The exception carries this partly read message so that parsePartialFrom can
                    // keep what was read.
                    exception.d = this;
                    throw exception;
                }
                catch(IOException ioException) {
                    // Plain I/O errors are rewrapped with the same message and the same partial
                    // message attached.
                    lk.j_2 exception = new lk.j_2(ioException.getMessage());
                    exception.d = this;
                    throw exception;
                }
            }
            catch(Throwable throwable) {
                // Even on failure, the list is frozen and the unknown fields are flushed, so the
                // partial message carried by the exception is consistent.
                if((mutableBits & 1) == 1) {
                    this.entries = Collections.unmodifiableList(this.entries);
                }
                try {
                    unknownFieldsStream.i();
                }
                catch(IOException ignored) {
                }
                finally {
                    this.unknownFields = unknownFieldsOutput.c();
                }
                throw throwable;
            }
        }
        if((mutableBits & 1) == 1) {
            this.entries = Collections.unmodifiableList(this.entries);
        }
        try {
            // The finally block assigns unknownFields even if flushing fails.
            unknownFieldsStream.i();
        }
        catch(IOException ignored) {
        }
        finally {
            this.unknownFields = unknownFieldsOutput.c();
        }
    }

    @Override
    public final boolean a() {
        byte initialized = this.memoizedIsInitialized;
        if(initialized == 1) {
            return true;
        }
        if(initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final lk.p_2.a_2 b() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int c() {
        int cachedSize = this.memoizedSize;
        if(cachedSize != -1) {
            return cachedSize;
        }
        int size = 0;
        for(int i = 0; i < this.entries.size(); ++i) {
            size += lk.e_2.d(1, this.entries.get(i));
        }
        int totalSize = size + this.unknownFields.size();
        this.memoizedSize = totalSize;
        return totalSize;
    }

    @Override
    public final lk.p_2.a_2 d() {
        return new Builder();
    }

    @Override
    public final void f(lk.e_2 output) throws IOException {
        // Computes and caches the size first, then writes the entries as field 1 in list order,
        // followed by the unknown fields.
        this.c();
        for(int i = 0; i < this.entries.size(); ++i) {
            output.o(1, this.entries.get(i));
        }
        output.r(this.unknownFields);
    }

    public static final class Builder extends lk.h_2.a_2 implements lk.q_2 {
        /**
         * Bit 1 set means entries is a private ArrayList this builder may append to; clear means
         * the list may be shared or unmodifiable.
         */
        public int bitField0_;
        public List<Entry> entries;

        public Builder() {
            this.entries = Collections.emptyList();
        }

        @Override
        public final lk.p_2.a_2 G(lk.d input, lk.f_2 extensionRegistry) throws IOException {
            this.parsePartialFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public final lk.p_2 build() {
            EntryList entryList = this.buildPartial();
            // build only returns a message that a() reports as initialised; otherwise it throws
            // z_2.
            if(entryList.a()) {
                return entryList;
            }
            throw new z_2();
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            Builder builder = new Builder();
            // buildPartial freezes this builder's list, and the copy shares it until its next
            // merge copies it.
            builder.mergeFrom(this.buildPartial());
            return builder;
        }

        @Override
        public final lk.a_2.a_3 g_5(lk.d input, lk.f_2 extensionRegistry) throws IOException {
            this.parsePartialFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public final lk.h_2.a_2 h_4() {
            Builder builder = new Builder();
            builder.mergeFrom(this.buildPartial());
            return builder;
        }

        @Override
        public final lk.h_2.a_2 i(lk.h_2 message) {
            this.mergeFrom(((EntryList)message));
            return this;
        }

        public final EntryList buildPartial() {
            EntryList entryList = new EntryList(this);
            if((this.bitField0_ & 1) == 1) {
                // The bit is cleared because the frozen list is now shared with the built message,
                // so a later mergeFrom must copy before adding.
                this.entries = Collections.unmodifiableList(this.entries);
                this.bitField0_ &= -2;
            }
            entryList.entries = this.entries;
            return entryList;
        }

        public final void mergeFrom(EntryList other) {
            if(other == EntryList.DEFAULT_INSTANCE) {
                return;
            }
            if(!other.entries.isEmpty()) {
                // An empty builder adopts the other list without copying. For example, merging
                // A=[e1] shares A's list; merging B=[e2] then copies it into a new ArrayList,
                // appends e2 to give [e1,e2] and leaves A unchanged.
                if(this.entries.isEmpty()) {
                    this.entries = other.entries;
                    this.bitField0_ &= -2;
                }
                else {
                    if((this.bitField0_ & 1) != 1) {
                        this.entries = new ArrayList<>(this.entries);
                        this.bitField0_ |= 1;
                    }
                    this.entries.addAll(other.entries);
                }
            }
            // Unknown fields from both sides are combined through h.
            this.d_3 = this.d_3.h(other.unknownFields);
        }

        public final void parsePartialFrom(lk.d input, lk.f_2 extensionRegistry) throws IOException {
            EntryList parsed;
            EntryList partial = null;
            try {
                try {
                    EntryList.PARSER.getClass();
                    parsed = new EntryList(input, extensionRegistry);
                }
                catch(lk.j_2 exception) {
                    // The partial message attached by the constructor is merged before the
                    // exception is rethrown, so the builder keeps every entry read before the
                    // failure.
                    partial = (EntryList)exception.d;
                    throw exception;
                }
            }
            catch(Throwable throwable) {
                if(partial != null) {
                    this.mergeFrom(partial);
                }
                throw throwable;
            }
            this.mergeFrom(parsed);
        }
    }

}
