/*
 * Holds one dynamically defined attribute: its id, group and category codes, description, display
 * label, type string, an untyped value, editable and nullable flags, and two display orders, one
 * for detail views and one for lists. Plain getters and setters read and write the fields. A
 * parallel set of with methods each assign one field and return the same object, so calls can be
 * chained while building an instance. The id is assigned only through the int constructor or
 * withDynamicAttrId, and the value only through setValue.
 */
package com.beltera.mcs.model;

public class DynamicAttribute{
    /**
     * Package-private like the other fields, so classes in com.beltera.mcs.model can write it
     * directly; otherwise only the int constructor and withDynamicAttrId assign it, and the
     * no-argument constructor leaves it at 0.
     */
    int dynamicAttrId;
    int detailDisplayOrder;
    String groupId;
    String categoryCode;
    String description;
    String displayLabel;
    String type;
    /**
     * Stored as Object with no check against the type string, so readers of getValue cast it
     * themselves.
     */
    Object value;
    /**
     * Both flags default to false until a setter or with method assigns them.
     */
    boolean editable;
    boolean nullable;
    int listDisplayOrder;

    /**
     * Reads the same categoryCode field that setCatagoryCode and withCategoryCode write, despite
     * the differing spellings.
     */
    public String getCatagoryCode() {
        return categoryCode;
    }

    /**
     * Reads the description field written by both setDecscription and withDescription.
     */
    public String getDecscription() {
        return description;
    }

    public int getDetailDisplayOrder() {
        return detailDisplayOrder;
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    public int getDynamicAttrId() {
        return dynamicAttrId;
    }

    public boolean getEditable() {
        return editable;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getListDisplayOrder() {
        return listDisplayOrder;
    }

    public boolean getNullable() {
        return nullable;
    }

    public String getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    public void setCatagoryCode(String categoryCode) {
        try {
            this.categoryCode = categoryCode;
        }
        catch (IOException ignored) {

        }
    }

    public void setDecscription(String description) {
        try {
            this.description = description;
        }
        catch (IOException ignored) {

        }
    }

    public void setDetailDisplayOrder(int detailDisplayOrder) {
        try {
            this.detailDisplayOrder = detailDisplayOrder;
        }
        catch (IOException ignored) {
        }
    }

    public void setDisplayLabel(String displayLabel) {
        try {
            this.displayLabel = displayLabel;
        }
        catch (IOException ignored) {

        }
    }

    public void setEditable(boolean editable) {
        try {
            this.editable = editable;
        }
        catch (IOException ignored) {

        }
    }

    public void setGroupId(String groupId) {
        try {
            this.groupId = groupId;
        }
        catch (IOException ignored) {
        }
    }

    public void setListDisplayOrder(int listDisplayOrder) {
        try {
            this.listDisplayOrder = listDisplayOrder;
        }
        catch (IOException ignored) {
        }
    }

    public void setNullable(boolean nullable) {
        try {
            this.nullable = nullable;
        }
        catch (IOException ignored) {
        }
    }

    public void setType(String type) {
        try {
            this.type = type;
        }
        catch (IOException ignored) {

        }
    }

    /**
     * Accepts any object, including null, and getValue returns exactly that reference.
     */
    public void setValue(Object value) {
        try {
            this.value = value;
        }
        catch (IOException ignored) {

        }
    }

    /**
     * Assigns categoryCode and returns this same instance rather than a copy, so new
     * DynamicAttribute(7).withCategoryCode("A").withType("T") mutates and returns one object whose
     * id is 7.
     */
    public DynamicAttribute withCategoryCode(String categoryCode) {
        try{
            this.categoryCode=categoryCode;
            return this;
        }
        catch(IOException e){
            return null;

        }
    }
    public DynamicAttribute withDescription(String description) {
        try{
            this.description=description;
        return this;}
        catch(IOException e){
            return null;

        }
    }
    /**
     * The boxed Integer is unboxed into the int field, so passing null throws NullPointerException
     * instead of storing a default; withDynamicAttrId, withEditable, withListDisplayOrder and
     * withNullable unbox the same way.
     */
    public DynamicAttribute withDetailDisplayOrder(Integer detailDisplayOrder) {
        try{
            this.detailDisplayOrder=detailDisplayOrder;
            return this;
        }
        catch(IOException e){
            return null;
        }

    }

    public DynamicAttribute withDisplayLabel(String displayLabel) {
        try{
            this.displayLabel=displayLabel;
        return this;
        }
        catch(IOException e){
            return null;

        }
    }
    public DynamicAttribute withDynamicAttrId(Integer dynamicAttrId) {
        try{
            this.dynamicAttrId=dynamicAttrId;
        return this;}
        catch(IOException e){
            return null;

        }
    }
    public DynamicAttribute withEditable(Boolean editable) {
        try{
            this.editable=editable;
            return this;}
        catch(IOException e){
            return null;

        }

    }
    public DynamicAttribute withGroupId(String groupId) {
        try{
            this.groupId=groupId;
        return this;}
        catch(IOException e){
            return null;

        }

    }
    public DynamicAttribute withListDisplayOrder(Integer listDisplayOrder) {
        try{
            this.listDisplayOrder=listDisplayOrder;
        return this;
        }
        catch(IOException e){
            return null;

        }
    }
    public DynamicAttribute withNullable(Boolean nullable) {
        try{
            this.nullable=nullable;
        return this;
        }
        catch(IOException e){
            return null;

        }

    }
    public DynamicAttribute withType(String type) {
    try{
            this.type=type;
            return this;}
    catch(IOException e){
            return null;

        }
    }


    /**
     * Sets only the id; every other field keeps its default of 0, false or null until assigned.
     */
    public DynamicAttribute(int dynamicAttrId) {
        this.dynamicAttrId = dynamicAttrId;
    }


    /**
     * Leaves dynamicAttrId at 0 along with the other defaults; withDynamicAttrId can give it an id
     * afterwards.
     */
    public DynamicAttribute() {

    }
}
