/*
 * Plain holder for one card's fields, filled through its setters and read by CardAdapter for the
 * name, description and image URL; each field stays null until it is set.
 */
package com.pelsator.fatherson.models;

/**
 * One co-curricular record, shown as a card.
 */
public class DataModel {

    String id, name, descc, img;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescc() {
        return descc;
    }

    public void setDescc(String descc) {
        this.descc = descc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
