package com.pelvenex.model;

/**
 * The healthy fruits list of fruits.json; nothing reads its content yet.
 */
public class FruitModel {
}
