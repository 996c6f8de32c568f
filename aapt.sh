# Unpacks the AARs that Maven copied into target/aar: their classes into target/classes, their
# resources into aapt, which writes R for the app and each library into target/r, and target/app.apk.
set -e
cd target
mkdir -p aar-x classes r
res=() pkgs=
for a in aar/*.aar; do
    d=aar-x/$(basename $a .aar)
    unzip -qo $a -d $d
    for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d classes; done
    [ -s $d/R.txt ] && pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
    [[ $d == aar-x/androidx.* || ! -d $d/res ]] || res+=(-S $d/res)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pkgs#:} -J r -F app.apk
