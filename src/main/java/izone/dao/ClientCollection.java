/*
 * Collects transaction records in an untyped ArrayList that is created empty by the constructor;
 * add appends, size counts, and getCollections hands out the list itself.
 */
package izone.dao;

import java.util.ArrayList;

public class ClientCollection{
          private ArrayList coll;
          
          
          public ClientCollection(){
              coll = new ArrayList();
              
              
          
          }
          
          
          /**
           * Returns the field's own list, so anything a caller adds or removes changes this
           * collection too.
           */
          public ArrayList getCollections(){
         
              return coll;
          }
          
          public void add(transaction record){
          coll.add(record);
          }
          
          public int size(){
          return coll.size();
          
          }
          
     
 
     
}
