package galsaTo.randomItem.logging;

/*package*/ class Marker 
{
}
