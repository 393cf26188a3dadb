/*
 * The String form XORs each byte with the key's low eight bits. The byte forms chain each byte
 * with the previous output, seeded with 0x12, and change the array in place.
 */
package com.ixlalor.accountsdk.utils;

public class XORUtils{
    public static String encrypt(String content, int key) {
        byte[] bytes = content.getBytes();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= key;
        }
        return new String(bytes);
    }

    /**
     * Walks backward so each step still sees the unchanged previous byte, which undoes encrypt.
     */
    public byte[] decrypt(byte[] input) {
        for (int i = input.length - 1; i > 0; --i) {
            input[i] ^= input[i - 1];
        }
        input[0] ^= 0x12;
        return input;
    }

    public byte[] encrypt(byte[] input) {
        byte prev = 0x12;
        for (int i = 0; i < input.length; ++i) {
            input[i] ^= prev;
            prev = input[i];
        }
        return input;
    }

    private XORUtils() {
    }
}
