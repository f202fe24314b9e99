/*
 * Holds one book record as mutable fields, each with a getter and setter. Only the name is
 * normalized, so that null becomes an empty string. The date and the numeric fields are stored
 * exactly as given.
 */
package com.fensazo.bookkeeping.bean;

public class BookHttpBean {

    private int id;
    private String book_name;
    private int book_type;
    private String book_date;
    private long user_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBook_name() {
        // Returns "" while the field is still null, for example on a new instance where no setter
        // has run, so callers need no null check.
        return book_name == null ? "" : book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name == null ? "" : book_name;
    }

    public int getBook_type() {
        return book_type;
    }

    public void setBook_type(int book_type) {
        this.book_type = book_type;
    }

    public String getBook_date() {
        return book_date;
    }

    public void setBook_date(String book_date) {
        // Unlike the name, a null date is stored and later returned as null.
        this.book_date = book_date;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }


    @Override
    public String toString() {
        // Prints the raw fields, so a name that was never set shows as null here even though
        // getBook_name returns "".
        return "BookHttpBean{" +
                "id=" + id +
                ", book_name='" + book_name + '\'' +
                ", book_type=" + book_type +
                ", book_date='" + book_date + '\'' +
                ", user_id=" + user_id +
                '}';
    }
}
