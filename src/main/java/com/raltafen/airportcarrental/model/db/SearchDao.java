/*
 * Room DAO for the "search" table: insert returns the new row id and aborts on a conflicting id,
 * delete matches by primary key, and getAll loads every row.
 */
package com.raltafen.airportcarrental.model.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SearchDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public long insert(Search search);

    @Delete
    public void delete(Search search);

    @Query("SELECT * FROM search")
    public List<Search> getAll();

}
